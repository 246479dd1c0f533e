package com.ralderia.yijinyigou.response;

/**
 * Result of committing the new-hand answers: data 1 when they were all right.
 */
public class AnswerCommitReponse extends HttpResponse {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
