package com.talronex.data.entity;

import java.util.List;

/**
 * Request body of selectMembershipForRider: the rider id and the memberships to attach.
 */
public class MembershipRequestDTO {
    private String id;
    private List<Membership> memberships;

    public MembershipRequestDTO(String id, List<Membership> memberships) {
        this.id = id;
        this.memberships = memberships;
    }
}
