// Stand-in for the OpenInstall SDK (com.fm.openinstall): a result's status.
package com.fm.openinstall.c;

public enum c {
    SUCCESS, FAIL, ERROR
}
