package com.quavalio.licheng.bean;

/**
 * Reply to the request for an SMS code, a plain code and msg reply. code 1001 starts the resend
 * countdown; msg is shown either way.
 */
public class Logincoderesponse extends Minepresonresponse {
}
