/*
 * Declares an empty class with no fields or methods; the upload code here builds
 * okhttp3.RequestBody instead.
 */
package com.quavalio.licheng.http;

public class RequestBody {
}
