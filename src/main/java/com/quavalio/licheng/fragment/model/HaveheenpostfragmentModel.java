/*
 * Implements its contract's empty Model interface with no members of its own.
 */
package com.quavalio.licheng.fragment.model;

import com.quavalio.licheng.fragment.contract.HaveheenpostfragmentContract;

public class HaveheenpostfragmentModel implements HaveheenpostfragmentContract.Model {
}
