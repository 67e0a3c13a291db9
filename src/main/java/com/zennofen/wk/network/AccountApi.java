/*
 * Static forwarders to the main ApiService for SMS codes, password reset, course search and
 * homework, plus two instance methods that need an AccountApi object.
 */
package com.zennofen.wk.network;

import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.bean.StudentHomeworkDetailBeans;
import com.zennofen.wk.teacher.bean.HomeworkRecordDetailBean;
import com.zennofen.wk.teacher.bean.StudentBean;

import java.util.Map;

import okhttp3.ResponseBody;
import rx.Observable;

/**
 * 账号、搜索与作业的接口入口，请求发往 RetrofitClientManager 的服务器。
 */
public class AccountApi {

    /**
     * Reads the singleton's apiService on each call.
     */
    private static ApiService api() {
        return RetrofitClientManager.getInstance().apiService;
    }

    /** 发送短信验证码，sign 为加密的时间戳 */
    public static Observable<ResponseBody> requestVerificationCode(String phone, String sign) {
        return api().sendSmsCode(phone, sign);
    }

    /** 忘记密码：{password, telephone, code} */
    public static Observable<ResponseBody> resetPassword(Map<String, String> params) {
        return api().forgetPassword(params);
    }

    /**
     * GET api/course/list, with every map entry as a query parameter.
     */
    public static Observable<CurriculumBean> getCourseList(Map<String, String> params) {
        return api().searchCurriculum(params);
    }

    /**
     * Homework detail, with the token in a header.
     */
    public static Observable<HomeworkRecordDetailBean> getHomeworkRecord(String token, String homeworkId) {
        return api().getHomeworkRecord(token, homeworkId);
    }

    /**
     * Students of one homework.
     */
    public static Observable<StudentBean> getHomeworkStudents(String token, String homeworkId) {
        return api().getHomeworkStudents(token, homeworkId);
    }

    /**
     * Unlike the rest of this class it is not static, so it must be called on an instance.
     */
    public Observable<StudentHomeworkDetailBeans> getStudentHomeworkDetail(String token, String id) {
        return api().getStudentHomeworkDetail(token, id);
    }

    /**
     * The teacher's comment is sent as the form fields id and comment.
     */
    public Observable<ResponseBody> commentHomework(String token, String id, String comment) {
        return api().commentHomework(token, id, comment);
    }
}
