/*
 * Request body for the securities save endpoint.
 */
package com.miterex.existingsecurity.security;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

//Wrapper class for company security
@Data
public class SecurityWrapper {
    /**
     * Starts empty, so a body without this field reaches save as an empty list and gets false.
     */
    private List<ExSecurity> ex_security_list = new ArrayList<>();
}
