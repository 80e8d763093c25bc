/*
 * REST endpoints under /api/liabilitieswithfi. A POST replaces a client's whole set of liability
 * rows, and a GET lists those rows by corporate id; all persistence is delegated to
 * LiabilitiesWithFIDao.
 */
package com.miterex.liabilitieswithfi;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/liabilitieswithfi")
public class LiabilitiesWithFIController {

    @Autowired private LiabilitiesWithFIDao liabilitiesWithFIDao;

    @PostMapping("/save")
    public boolean save(@RequestBody List<LiabilitiesWithFI> liabilitiesWithFIS){
        return liabilitiesWithFIDao.save(liabilitiesWithFIS);
    }

    @GetMapping("/list")
    public List<LiabilitiesWithFI> list(@RequestParam("cid") int cid) {
        return liabilitiesWithFIDao.list(cid);
    }


}
