/*
 * Holds a list of Timeloanos that starts out empty.
 */
package com.miterex.timeloanos;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class TimeloanosWrapper {
    private List<Timeloanos> timeloanos_list = new ArrayList<>();
}
