/*
 * Holds a list of PartnersDirectorsTrusteesEntity objects as one request or response body, with
 * Lombok-generated accessors and constructors.
 */
package com.miterex.partnersDirectorsTrustees;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PartnersDirectorsTrusteesWrapper {

    private List<PartnersDirectorsTrusteesEntity> getPartnersDirectorsTrustees;
}
