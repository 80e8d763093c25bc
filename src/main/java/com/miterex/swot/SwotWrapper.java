/*
 * Holder that nests a SwotEntity under a swot property in the JSON response.
 */
package com.miterex.swot;

import lombok.Data;

@Data
public class SwotWrapper{
    private SwotEntity swot;

}
