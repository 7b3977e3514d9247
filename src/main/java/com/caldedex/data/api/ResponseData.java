package com.caldedex.data.api;

/**
 * The envelope every server answer comes in: a code (200 is success), a message and the data.
 */
public class ResponseData<T> {
    private int code;
    private String message;
    private T data;

    public ResponseData() {
    }

    public ResponseData(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
