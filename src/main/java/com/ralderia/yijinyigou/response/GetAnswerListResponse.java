/*
 * Holds a list of questions. Each one keeps its text, the offered answers, the correct answers and
 * the user's own answers as three separate string lists, plus an int flag isRight.
 */
package com.ralderia.yijinyigou.response;

import java.util.List;

/**
 * The new-hand questions with the user's answers.
 */
public class GetAnswerListResponse extends HttpResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Same shape as the item type in GetAnswerListResponse2, but a separate class, so a change to
     * one does not reach the other.
     */
    public static class DataBean {
        private String id;
        private String instructions;
        /**
         * answer, correctAnswer and myAnswer are independent lists. Nothing here checks that the
         * latter two are drawn from the first or share its order.
         */
        private List<String> answer;
        private List<String> correctAnswer;
        private List<String> myAnswer;
        /**
         * An int that reads 0 when never set, so a missing flag and a 0 flag look the same.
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
