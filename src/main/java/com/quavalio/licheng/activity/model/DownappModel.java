/*
 * Implements its contract's model with no methods or state.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.DownappContract;

public class DownappModel implements DownappContract.Model {
}
