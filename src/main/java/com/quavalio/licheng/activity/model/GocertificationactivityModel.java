package com.quavalio.licheng.activity.model;

import com.quavalio.licheng.activity.contract.GocertificationactivityContract;

/**
 * Implements its contract's model with no methods or state.
 */
public class GocertificationactivityModel implements GocertificationactivityContract.Model {
}
