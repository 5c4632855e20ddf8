/*
 * Drives LoginactivityPresenter directly with a recording view. The view's callbacks store the
 * code reply, the login reply and the error message in fields that the tests poll. The first test
 * requests an SMS code, then logs in with that mobile's code. The second test points the HTTP
 * proxy port at a stopped server, so the request fails and only showError runs.
 */
package com.quavalio.licheng.activity.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.quavalio.licheng.BackendTestCase;
import com.quavalio.licheng.activity.contract.LoginactivityContract;
import com.quavalio.licheng.bean.Logincoderesponse;
import com.quavalio.licheng.bean.Loginresponse;
import com.quavalio.licheng.bean.Weixinloginresponse;

import org.junit.Test;

/**
 * The presenter → model → MaYaHttpApiClient chain against the backend stand-in.
 */
public class LoginactivityPresenterTest extends BackendTestCase {
    /**
     * Each stays null until its callback runs. JUnit makes a new instance for every test, so each
     * test starts with all three null.
     */
    private Logincoderesponse codeReply;
    private Loginresponse loginReply;
    private String error;

    /**
     * Only the callbacks the tests check record anything; the others do nothing.
     */
    private final LoginactivityContract.View view = new LoginactivityContract.View() {
        @Override public void loginverifcodeview(String response) { }
        @Override public void loginviewview(Loginresponse response) { loginReply = response; }
        @Override public void phonecodeview(Logincoderesponse response) { codeReply = response; }
        @Override public void loginweixinview(String response) { }
        @Override public void loginweixinagainview(Weixinloginresponse response) { }
        @Override public void showLoader() { }
        @Override public void hideLoader() { }
        @Override public void showError(String msg) { error = msg; }
    };

    @Test
    public void logsInWithTheSmsCode() {
        LoginactivityPresenter presenter = new LoginactivityPresenter(view);
        presenter.phonecodepresenter("", "13900000001", "device-1");
        waitFor(() -> codeReply != null);
        assertEquals(1001, codeReply.getCode());

        // smsCode supplies this mobile's code, so the login uses the code that was issued for it.
        presenter.loginpresenter("13900000001", smsCode("13900000001"));
        waitFor(() -> loginReply != null);
        assertEquals(1001, loginReply.getCode());
        assertNotNull(loginReply.getData().getToken());
        assertTrue(loginReply.getData().isFirstlogin());
    }

    @Test
    public void aFailedRequestReachesShowError() {
        // Starting on port 0 takes a free port, and stopping at once leaves that port with nothing
        // listening.
        BackendServer down = BackendServer.start(0);
        down.stop();
        // With the proxy port set to the closed port, the client's request cannot connect.
        System.setProperty("http.proxyPort", String.valueOf(down.port()));
        new LoginactivityPresenter(view).loginpresenter("13900000001", "123456");
        waitFor(() -> error != null);
        // The failure reaches showError only; the login callback never runs.
        assertEquals(null, loginReply);
    }
}
