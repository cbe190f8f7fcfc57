/*
 * Lets the adapter report a tapped service to its owner, once per row click.
 */
package com.talronex.ui.profile.membership;

import com.talronex.data.entity.user.AvailableService;

public interface MembershipAdapterCallback {

    void onMembershipSelected(AvailableService availableService);
}
