/*
 * Exposes a GET endpoint that has DataTransferDao read every Head row and save it back, and
 * answers with whether the save succeeded.
 */
package com.miterex.DataTransfer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class DataTransferController {
    @Autowired
    private DataTransferDao dataTransferDao;

    @GetMapping("/save/head")
    public boolean head() {
        return this.dataTransferDao.getHeadList();
    }
}
