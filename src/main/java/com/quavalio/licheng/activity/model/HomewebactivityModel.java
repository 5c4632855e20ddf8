/*
 * Implements its contract's model with no methods or state.
 */
package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.HomewebactivityContract;

public class HomewebactivityModel implements HomewebactivityContract.Model {
}
