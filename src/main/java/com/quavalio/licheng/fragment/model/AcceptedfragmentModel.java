/*
 * Implements its contract's empty Model interface with no members of its own.
 */
package com.quavalio.licheng.fragment.model;

import com.quavalio.licheng.fragment.contract.AcceptedfragmentContract;

public class AcceptedfragmentModel implements AcceptedfragmentContract.Model {
}
