/*
 * Wraps one homework with its title, content, pictures and publish and commit times, all kept as
 * strings as received and read only through getters.
 */
package com.zennofen.wk.teacher.bean;

/**
 * One published homework as the teacher sees it.
 */
public class HomeworkRecordDetailBean {
    private HomeworkBean homework;

    public HomeworkBean getHomework() {
        return homework;
    }

    public static class HomeworkBean {
        private String title;
        private String content;
        /**
         * All of the homework's pictures arrive in this one string; splitting it into separate
         * images is up to the code that reads it.
         */
        private String images;
        private String publishTime;
        private String commitTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getCommitTime() {
            return commitTime;
        }
    }
}
