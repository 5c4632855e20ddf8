// Stand-in for Umeng's share SDK (com.umeng.socialize): the share platforms the app names, with
// the package of the client app each one needs.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Two values; Umeng's enum has many more.
     */
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String clientPackage;

    SHARE_MEDIA(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    public String getClientPackage() {
        return clientPackage;
    }
}
