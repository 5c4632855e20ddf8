package com.quavalio.licheng.fragment.model;

import com.quavalio.licheng.fragment.contract.OkallapplysignupfragmentContract;

/**
 * Implements its contract's empty Model interface with no members of its own.
 */
public class OkallapplysignupfragmentModel implements OkallapplysignupfragmentContract.Model {
}
