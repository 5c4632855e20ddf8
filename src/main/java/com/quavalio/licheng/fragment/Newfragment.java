/*
 * Declares Newfragment, an empty class with no members.
 */
package com.quavalio.licheng.fragment;

public class Newfragment {
}
