/*
 * Retrofit interface in which each method is one HTTP call. Paths are relative to the base URL of
 * the Retrofit that created the instance, so the same interface serves both the main server and
 * the payment server. @Header("token") puts the token in a request header, @Query and @QueryMap
 * add URL parameters, and @Field and @FieldMap fill a form body that needs @FormUrlEncoded. Typed
 * results are parsed by the Retrofit converter, while ResponseBody returns the raw body. Many
 * methods repeat an endpoint under another name or result type.
 */
package com.zennofen.wk.network;

import com.zennofen.wk.bean.AddShoppingCartBean;
import com.zennofen.wk.bean.AfterClassBean;
import com.zennofen.wk.bean.AttendanceRecordBean;
import com.zennofen.wk.bean.BannerBean;
import com.zennofen.wk.bean.BaseBean;
import com.zennofen.wk.bean.BaseDataBean;
import com.zennofen.wk.bean.CancelReasonBean;
import com.zennofen.wk.bean.CartListBean;
import com.zennofen.wk.bean.CityAreaBean;
import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.bean.CommentBean;
import com.zennofen.wk.bean.CommentListBean;
import com.zennofen.wk.bean.CourseListBean;
import com.zennofen.wk.bean.CouseBean;
import com.zennofen.wk.bean.CovBean;
import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.bean.CurriculumDetailBean;
import com.zennofen.wk.bean.CurriculumListBean;
import com.zennofen.wk.bean.DiscountNameBean;
import com.zennofen.wk.bean.HomeworkRecordBeans;
import com.zennofen.wk.bean.MaterialBean;
import com.zennofen.wk.bean.MessageBean;
import com.zennofen.wk.bean.MyOfflineCurriculumBean;
import com.zennofen.wk.bean.MyOrderBean;
import com.zennofen.wk.bean.MyOrderDetailBean;
import com.zennofen.wk.bean.OfflineCurriculumBean;
import com.zennofen.wk.bean.OrderBean;
import com.zennofen.wk.bean.OrderCountBean;
import com.zennofen.wk.bean.OrderSubmitBean;
import com.zennofen.wk.bean.PaySuccessBean;
import com.zennofen.wk.bean.PreClassBean;
import com.zennofen.wk.bean.RankBean;
import com.zennofen.wk.bean.RemoveShoppingCartBean;
import com.zennofen.wk.bean.ScheduleBean;
import com.zennofen.wk.bean.SeatBean;
import com.zennofen.wk.bean.ShoppingCartListBean;
import com.zennofen.wk.bean.PriScheduleBean;
import com.zennofen.wk.bean.StudentHomeworkDetailBeans;
import com.zennofen.wk.bean.SubmitCancelOrderBean;
import com.zennofen.wk.bean.TeacherBean;
import com.zennofen.wk.bean.TeacherClassBeans;
import com.zennofen.wk.bean.TeacherCommentBean;
import com.zennofen.wk.bean.TermDetailBean;
import com.zennofen.wk.bean.TitleAllBean;
import com.zennofen.wk.bean.UserInfoBean;
import com.zennofen.wk.bean.WXPayBean;
import com.zennofen.wk.teacher.bean.ClassCommentBean;
import com.zennofen.wk.teacher.bean.HomeworkRecordDetailBean;
import com.zennofen.wk.teacher.bean.StudentBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 服务器接口。"token" 为登录后服务器发的令牌（UserPrefs.getId）。
 */
public interface ApiService {

    // ---------------- 账号 ----------------

    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseBean> login(@FieldMap Map<String, String> params);

    /** 修改密码后用新密码重新登录 */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseBean> resetPassword(@FieldMap Map<String, String> params);

    /**
     * Form body built from the map; Retrofit throws if the map holds a null key or value.
     */
    @FormUrlEncoded
    @POST("api/login/sms")
    Observable<BaseBean> loginBySms(@FieldMap Map<String, String> params);

    /**
     * The same form-map shape as login, posted to api/register.
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<BaseBean> register(@FieldMap Map<String, String> params);

    /** 发送短信验证码，sign 为加密的时间戳 */
    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<ResponseBody> sendSmsCode(@Field("phone") String phone, @Field("sign") String sign);

    /** 忘记密码：{password, telephone, code} */
    @FormUrlEncoded
    @POST("api/user/password/reset")
    Observable<ResponseBody> forgetPassword(@FieldMap Map<String, String> params);

    /** {password, newPwd} */
    @FormUrlEncoded
    @POST("api/user/password")
    Observable<ResponseBody> changePassword(@Header("token") String token, @FieldMap Map<String, String> params);

    /**
     * GET with only the token header; the reply is parsed into UserInfoBean.
     */
    @GET("api/user/info")
    Observable<UserInfoBean> getUserInfo(@Header("token") String token);

    /**
     * Map values are Objects turned into strings with toString, so an Integer 1 is sent as "1".
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Observable<ResponseBody> updateUserInfo(@Header("token") String token, @FieldMap Map<String, Object> params);

    @Multipart
    @POST("api/user/avatar")
    Observable<BaseDataBean> uploadAvatar(@Header("token") String token, @Part MultipartBody.Part file);

    /**
     * Messages of the token holder.
     */
    @GET("api/user/messages")
    Observable<MessageBean> getMessages(@Header("token") String token);

    /**
     * keys is sent as paramKey; a null value drops the parameter from the URL.
     */
    @GET("api/config")
    Observable<ResponseBody> getSysConfig(@Query("paramKey") String keys);

    // ---------------- 校区、城市、科目 ----------------

    @GET("api/campus/list")
    Observable<CityZoneBean> getCityList();

    /**
     * The same request as getCityList.
     */
    @GET("api/campus/list")
    Observable<CityZoneBean> getCampuses();

    /**
     * The same area request exists three times: getAreaList and getAreas return the raw body, and
     * getCityAreas returns a parsed CityAreaBean.
     */
    @GET("api/area/list")
    Observable<ResponseBody> getAreaList(@Query("city") String cityName);

    /**
     * Same URL as getAreaList; only the Java parameter name differs.
     */
    @GET("api/area/list")
    Observable<ResponseBody> getAreas(@Query("city") String cityId);

    @GET("api/area/list")
    Observable<CityAreaBean> getCityAreas(@Query("city") String cityName);

    /**
     * Subject list, returned unparsed.
     */
    @GET("api/subject/list")
    Observable<ResponseBody> getSubjects();

    /**
     * Home banners, parsed into BannerBean.
     */
    @GET("api/banner/list")
    Observable<BannerBean> getBanners();

    // ---------------- 在线课程 ----------------

    @GET("api/course/grades")
    Observable<CouseBean> getCourses();

    /**
     * Course list, with each map entry as a query parameter; getCurriculumList, searchCurriculum
     * and getTeacherVideos send the identical request.
     */
    @GET("api/course/list")
    Observable<CurriculumBean> getCurriculums(@QueryMap Map<String, String> params);

    @GET("api/course/list")
    Observable<CurriculumBean> getCurriculumList(@QueryMap Map<String, String> params);

    @GET("api/course/list")
    Observable<CurriculumBean> searchCurriculum(@QueryMap Map<String, String> params);

    @GET("api/course/list")
    Observable<CurriculumBean> getTeacherVideos(@QueryMap Map<String, String> params);

    /**
     * Same CurriculumBean shape, but for the token holder's own courses.
     */
    @GET("api/user/courses")
    Observable<CurriculumBean> getUserCurriculum(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Course detail by courseId; getCurriculumDetail makes the same call.
     */
    @GET("api/course/detail")
    Observable<CurriculumDetailBean> getCourseDetail(@Query("courseId") String courseId);

    @GET("api/course/detail")
    Observable<CurriculumDetailBean> getCurriculumDetail(@Query("courseId") String id);

    /**
     * Course outline; getCurriculumOutline is identical, and getUserCourseList adds the token
     * header.
     */
    @GET("api/course/outline")
    Observable<CurriculumListBean> getCourseList(@Query("courseId") String courseId);

    @GET("api/course/outline")
    Observable<CurriculumListBean> getCurriculumOutline(@Query("courseId") String id);

    @GET("api/course/outline")
    Observable<CurriculumListBean> getUserCourseList(@Header("token") String token, @Query("courseId") String courseId);

    /**
     * courseId and the map both become query parameters, so a courseId key in the map would add a
     * second one.
     */
    @GET("api/course/comments")
    Observable<CommentBean> getCourseComments(@Query("courseId") String courseId, @QueryMap HashMap<String, Object> params);

    /** {grade, courseId, comment} */
    @FormUrlEncoded
    @POST("api/course/comment/add")
    Observable<ResponseBody> addComment(@Header("token") String token, @FieldMap HashMap<String, Object> params);

    /**
     * type is an int written into the query string as decimal text.
     */
    @GET("api/rank/list")
    Observable<RankBean> getRankList(@Query("type") int type);

    // ---------------- 老师 ----------------

    @GET("api/teacher/list")
    Observable<TeacherBean> getTeacherList(@QueryMap Map<String, String> params);

    /**
     * The same request as getTeacherList and searchTeachers; only the names differ.
     */
    @GET("api/teacher/list")
    Observable<TeacherBean> searchTeacher(@QueryMap Map<String, String> params);

    @GET("api/teacher/list")
    Observable<TeacherBean> searchTeachers(@QueryMap Map<String, String> params);

    /**
     * Teacher comments: teacherId goes in the URL and the token in a header.
     */
    @GET("api/teacher/comments")
    Observable<TeacherCommentBean> getTeacherComments(@Header("token") String token, @Query("teacherId") String teacherId);

    // ---------------- 线下班级 ----------------

    @GET("api/term/list")
    Observable<OfflineCurriculumBean> getOfflineCourses(@Header("token") String token, @QueryMap Map<String, Object> params);

    /** {cId, grade, seasonId, classTypeId, sId, status, pageNo, pageSize, keyWord} */
    @GET("api/term/list")
    Observable<CourseListBean> searchTerms(@Header("token") String token, @QueryMap Map<String, Object> params);

    /** termId 可为逗号分隔的多个 */
    @GET("api/term/info")
    Observable<CourseListBean> getTerms(@Query("termId") String termIds);

    /**
     * Filter options for the term search; no token is sent.
     */
    @GET("api/term/filters")
    Observable<TitleAllBean> getTermFilters();

    /**
     * Full detail of one term.
     */
    @GET("api/term/detail")
    Observable<TermDetailBean> getTermDetail(@Query("termId") String termId);

    /**
     * Lesson schedule of one term, sent without a token.
     */
    @GET("api/term/schedule")
    Observable<ScheduleBean> getSchedule(@Query("termId") String termId);

    /**
     * Seat data: id and termId both go in the query string.
     */
    @GET("api/term/seats")
    Observable<SeatBean> getSeats(@Header("token") String token, @Query("id") String id, @Query("termId") String termId);

    /**
     * Although the parameter is named termIds, it is sent under the single query key termId.
     */
    @GET("api/term/comments")
    Observable<CommentListBean> getTermComments(@Header("token") String token, @Query("termId") String termIds);

    /**
     * The token holder's offline terms; getOfflineCurriculum makes the identical call.
     */
    @GET("api/user/terms")
    Observable<MyOfflineCurriculumBean> getMyOfflineCurriculums(@Header("token") String token);

    @GET("api/user/terms")
    Observable<MyOfflineCurriculumBean> getOfflineCurriculum(@Header("token") String token);

    /**
     * The token holder's personal schedule for one term.
     */
    @GET("api/user/schedule")
    Observable<PriScheduleBean> getPriSchedule(@Header("token") String token, @Query("termId") String termId);

    /**
     * Parameter order does not matter to Retrofit: the field still goes in the form body and the
     * token in the header.
     */
    @FormUrlEncoded
    @POST("api/schedule/leave")
    Observable<ResponseBody> askForLeave(@Field("scheduleId") String scheduleId, @Header("token") String token);

    /** {sid, type} */
    @GET("api/schedule/materials")
    Observable<MaterialBean> getMaterials(@Header("token") String token, @QueryMap HashMap<String, Object> params);

    /** {termId, startDay, endDay} */
    @GET("api/exercise/pre")
    Observable<PreClassBean> getPreClassExercise(@Header("token") String token, @QueryMap HashMap<String, Object> params);

    /** {termId, day} */
    @GET("api/exercise/after")
    Observable<AfterClassBean> getAfterClassExercise(@Header("token") String token, @QueryMap HashMap<String, Object> params);

    /**
     * Answer form with the token header and Object values turned into strings; submitAnswers posts
     * to the same path without a token.
     */
    @FormUrlEncoded
    @POST("api/exercise/answers")
    Observable<ResponseBody> commitExamAnswers(@Header("token") String token, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/exercise/answers")
    Observable<ResponseBody> submitAnswers(@FieldMap Map<String, String> params);

    // ---------------- 作业 ----------------

    @GET("api/homework/newest")
    Observable<StudentHomeworkDetailBeans> getNewestHomework(@Header("token") String token, @Query("termId") String termId);

    /**
     * Multipart POST with homeworkId in the URL, the text as a part named content and one part per
     * attachment; a null array adds no attachment parts.
     */
    @Multipart
    @POST("api/homework/submit")
    Observable<ResponseBody> submitHomework(@Header("token") String token, @Query("homeworkId") String homeworkId,
                                            @Part("content") RequestBody content, @Part MultipartBody.Part[] attachments);

    /** 老师发布的作业记录 */
    @GET("api/homework/records")
    Observable<HomeworkRecordBeans> m(@Header("token") String token, @Query("termId") String termId);

    /** 学生自己的作业记录 */
    @GET("api/homework/student/records")
    Observable<HomeworkRecordBeans> r(@Header("token") String token, @Query("termId") String termId);

    /**
     * Detail of one homework, parsed into the teacher-side bean.
     */
    @GET("api/homework/detail")
    Observable<HomeworkRecordDetailBean> getHomeworkRecord(@Header("token") String token, @Query("homeworkId") String homeworkId);

    /**
     * Students assigned to one homework.
     */
    @GET("api/homework/students")
    Observable<StudentBean> getHomeworkStudents(@Header("token") String token, @Query("homeworkId") String homeworkId);

    /**
     * One student's submission, looked up by id.
     */
    @GET("api/homework/student/detail")
    Observable<StudentHomeworkDetailBeans> getStudentHomeworkDetail(@Header("token") String token, @Query("id") String id);

    /**
     * Both values are single form fields; a null id or comment is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/homework/comment")
    Observable<ResponseBody> commentHomework(@Header("token") String token, @Field("id") String id, @Field("comment") String comment);

    /** {description, submitDate, title, termId} + 图片 */
    @Multipart
    @POST("api/homework/add")
    Observable<ResponseBody> addHomework(@Header("token") String token, @PartMap Map<String, RequestBody> params,
                                         @Part MultipartBody.Part[] attachments);

    // ---------------- 老师：班级、考勤、点评 ----------------

    @GET("api/teacher/classes")
    Observable<TeacherClassBeans> getTeacherClassList(@Header("token") String token, @QueryMap HashMap<String, Object> params);

    /**
     * termId goes in the URL and the token in the header, whatever the parameter order.
     */
    @GET("api/attendance/list")
    Observable<AttendanceRecordBean> getAttendanceRecords(@Query("termId") String termId, @Header("token") String token);

    /** ids 为逗号分隔的考勤记录 id */
    @FormUrlEncoded
    @POST("api/attendance/confirm")
    Observable<ResponseBody> confirmAttendance(@Header("token") String token, @Field("ids") String ids);

    /** {termId, type} */
    @GET("api/class/comments")
    Observable<ClassCommentBean> getClassComments(@Header("token") String token, @QueryMap HashMap<String, Object> params);

    /**
     * studentId and the map share one form body, so a studentId key in the map would be sent
     * twice.
     */
    @FormUrlEncoded
    @POST("api/class/comment")
    Observable<ResponseBody> postComment(@Header("token") String token, @Field("studentId") String studentId,
                                         @FieldMap HashMap<String, Object> params);

    // ---------------- 购物车 ----------------

    @GET("api/cart/list")
    Observable<ShoppingCartListBean> getCart(@Header("token") String token);

    /**
     * Same URL as getCart but without the token header; the map supplies every query parameter.
     */
    @GET("api/cart/list")
    Observable<CartListBean> getCartList(@QueryMap Map<String, Object> params);

    /** {termId, campusId, source} */
    @FormUrlEncoded
    @POST("api/cart/add")
    Observable<AddShoppingCartBean> addToCart(@Header("token") String token, @FieldMap Map<String, String> params);

    /** {ids} */
    @FormUrlEncoded
    @POST("api/cart/remove")
    Observable<RemoveShoppingCartBean> removeFromCart(@Header("token") String token, @FieldMap Map<String, String> params);

    // ---------------- 订单（线下班级） ----------------

    @GET("api/order/cov")
    Observable<CovBean> getCov();

    /**
     * Discount lookup: termIds and amount both go in the URL, with amount as decimal text.
     */
    @GET("api/order/discounts")
    Observable<DiscountNameBean> getDiscounts(@Header("token") String token, @Query("termIds") String termIds,
                                              @Query("amount") int amount);

    /**
     * Not form-encoded: the RequestBody is sent as it is with its own media type, and a null type
     * or shoppingCartIds is dropped from the URL.
     */
    @POST("api/order/submit")
    Observable<OrderSubmitBean> submitOrder(@Header("token") String token, @Body RequestBody order,
                                            @Query("type") String type, @Query("shoppingCartIds") String shoppingCartIds);

    /** {status, pageNo, pageSize, orderNo} */
    @GET("api/order/list")
    Observable<MyOrderBean> getOrders(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * Number of orders with one status code.
     */
    @GET("api/order/count")
    Observable<OrderCountBean> getOrderCount(@Header("token") String token, @Query("status") int status);

    /**
     * Reasons offered when cancelling an order.
     */
    @GET("api/order/cancelReasons")
    Observable<CancelReasonBean> getCancelReasons(@Header("token") String token);

    /** {status, reason} */
    @FormUrlEncoded
    @POST("api/order/cancel")
    Observable<SubmitCancelOrderBean> cancelOrder(@Header("token") String token, @Field("orderId") String orderId,
                                                  @FieldMap Map<String, String> params);

    // ---------------- 订单（在线课程） ----------------

    @POST("api/order/legacy/create")
    Observable<ResponseBody> createOrder(@Header("token") String token, @Body RequestBody order,
                                         @Query("payType") String payType, @Query("promoCode") String promoCode);

    /**
     * Order list for online courses, with map entries as query parameters.
     */
    @GET("api/order/legacy/list")
    Observable<OrderBean> getOrderList(@Header("token") String token, @QueryMap Map<String, String> params);

    /**
     * One order's detail, by orderId.
     */
    @GET("api/order/legacy/detail")
    Observable<MyOrderDetailBean> getOrderDetail(@Header("token") String token, @Query("orderId") String orderId);

    /**
     * Deletes an order; orderId is the only form field.
     */
    @FormUrlEncoded
    @POST("api/order/legacy/delete")
    Observable<ResponseBody> deleteOrder(@Header("token") String token, @Field("orderId") String orderId);

    // ---------------- 支付 ----------------

    /** 微信预支付 */
    @FormUrlEncoded
    @POST("api/pay/wx")
    Observable<WXPayBean> j(@Field("orderId") String orderId);

    /** 查询微信支付结果 */
    @GET("api/pay/wx/query")
    Observable<ResponseBody> h(@Header("token") String token, @Query("orderId") String orderId);

    /**
     * Order result check, with type sent in the query string next to orderId.
     */
    @GET("api/pay/result")
    Observable<ResponseBody> queryOrder(@Header("token") String token, @Query("orderId") String orderId,
                                        @Query("type") String type);

    /** {userId, courseId, amount(分)} */
    @FormUrlEncoded
    @POST("api/reward/wallet")
    Observable<ResponseBody> rewardByWallet(@FieldMap Map<String, String> params);

    /**
     * Same form shape as rewardByWallet, but the reply is parsed into WXPayBean.
     */
    @FormUrlEncoded
    @POST("api/reward/wx")
    Observable<WXPayBean> rewardByWx(@FieldMap Map<String, String> params);

    /** {userId, courseId, amount(分)}: data is the order string for the Alipay SDK */
    @FormUrlEncoded
    @POST("api/reward/alipay")
    Observable<ResponseBody> rewardByAlipay(@FieldMap Map<String, String> params);

    /** 支付服务器：下单 {orderId, campusId, payment} */
    @FormUrlEncoded
    @POST("api/unifiedpay/request")
    Observable<ResponseBody> requestPayment(@FieldMap Map<String, Object> params);

    /** 支付服务器：查询支付结果 */
    @GET("api/unifiedpay/query")
    Observable<PaySuccessBean> queryPayment(@Query("campusId") String campusId, @Query("orderId") String orderId);
}
