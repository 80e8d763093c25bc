/*
 * Holds one recommendation entity so the read endpoint can return it inside an object.
 */
package com.miterex.recommBranchMgr;

import lombok.Data;

@Data
public class RecommBranchMgrWrapper {
    private RecommBranchMgrEntity recommBranchMgrEntity;
}
