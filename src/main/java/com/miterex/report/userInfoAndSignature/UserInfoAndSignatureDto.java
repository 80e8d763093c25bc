/*
 * Holds one signer row: signature file id, name, designation and task code. Lombok generates
 * accessors, and the private no-arg constructor leaves the four-argument one as the only public
 * constructor.
 */
package com.miterex.report.userInfoAndSignature;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class UserInfoAndSignatureDto {

    private String fileId;
    private String userFullName;
    private String userDesignation;
    private String taskCode;

    /**
     * Parameters follow the query's column order, not the field order.
     */
    public UserInfoAndSignatureDto(String fileId, String taskCode, String userFullName, String userDesignation ) {
        this.fileId = fileId;
        this.taskCode = taskCode;
        this.userFullName = userFullName;
        this.userDesignation = userDesignation;

    }

}
