// Stand-in for the OpenInstall SDK (com.fm.openinstall): a task's result: status, code, message
// and the reply body (e()).
package com.fm.openinstall.c;

public class b {
    private final c status;
    private final int code;
    private String message;
    private String body;

    public b(c status, int code) {
        this.status = status;
        this.code = code;
    }

    public void b(String message) {
        this.message = message;
    }

    public void a(String body) {
        this.body = body;
    }

    public String e() {
        return body;
    }

    @Override
    public String toString() {
        return status + " " + code + " " + message;
    }
}
