/*
 * Wraps the question list in a data object that also carries an isAnswer int, and the list is
 * reached by getData().getUserNewbieTaskVOList(). Each item has the same fields as
 * GetAnswerListResponse.DataBean but is its own class, so code that handles both replies must
 * convert between them or repeat its logic. Every level has setters, and they store references
 * without copying.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The new-hand questions with the user's answers, and whether they were answered.
 */
public class GetAnswerListResponse2 extends HttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * isAnswer defaults to 0, so a reply without it reads the same as one that carries 0.
         */
        private int isAnswer;
        /**
         * Stored and returned as the held reference. setUserNewbieTaskVOList keeps the caller's
         * list itself, so later edits to that list show here.
         */
        private List<UserNewbieTaskVOListBean> userNewbieTaskVOList;

        public int getIsAnswer() {
            return isAnswer;
        }

        public void setIsAnswer(int isAnswer) {
            this.isAnswer = isAnswer;
        }

        public List<UserNewbieTaskVOListBean> getUserNewbieTaskVOList() {
            return userNewbieTaskVOList;
        }

        public void setUserNewbieTaskVOList(List<UserNewbieTaskVOListBean> userNewbieTaskVOList) {
            this.userNewbieTaskVOList = userNewbieTaskVOList;
        }

        public static class UserNewbieTaskVOListBean {
            private String id;
            private String instructions;
            private List<String> answer;
            private List<String> correctAnswer;
            /**
             * myAnswer is null when never filled. Code comparing it with correctAnswer has to
             * handle null and lists of different length.
             */
            private List<String> myAnswer;
            /**
             * This int flag is 0 by default, so a missing value and a 0 cannot be told apart.
             */
            private int isRight;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInstructions() {
                return instructions;
            }

            public void setInstructions(String instructions) {
                this.instructions = instructions;
            }

            public List<String> getAnswer() {
                return answer;
            }

            public void setAnswer(List<String> answer) {
                this.answer = answer;
            }

            public List<String> getCorrectAnswer() {
                return correctAnswer;
            }

            public void setCorrectAnswer(List<String> correctAnswer) {
                this.correctAnswer = correctAnswer;
            }

            public List<String> getMyAnswer() {
                return myAnswer;
            }

            public void setMyAnswer(List<String> myAnswer) {
                this.myAnswer = myAnswer;
            }

            public int getIsRight() {
                return isRight;
            }

            public void setIsRight(int isRight) {
                this.isRight = isRight;
            }
        }
    }
}
