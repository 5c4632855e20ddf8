// Stand-in for the OpenInstall SDK (com.fm.openinstall): the listener a task hands its result to.
package com.fm.openinstall.a;

public interface q<T> {
    void a(T result);
}
