/*
 * Exposes one corporate's asset and liability records over HTTP and passes each request straight
 * to the service. A save call replaces the whole set for that corporate, and the list call reads
 * it back by corporate id.
 */
package com.miterex.particularOfAssetLiabilities;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/corporate/particularAssetLiabilities")
public class ParticularOfAssetLiabilitiesController {
    @Autowired
    private ParticularOfAssetLiabilitiesService particularOfAssetLiabilitiesService;

    /**
     * Expects a JSON array of parent records with a nested childList. The response is the list as
     * saved, now carrying generated ids.
     */
    @PostMapping("/save")
    public List<ParticularOfAssetLiabilitiesEntity> save(@RequestBody List<ParticularOfAssetLiabilitiesEntity> updatedList) {
        return particularOfAssetLiabilitiesService.save(updatedList);
    }

    /**
     * gid is required and must parse as an int, otherwise Spring rejects the request with a 400
     * before the service runs.
     */
    @GetMapping("/list")
    public List<ParticularOfAssetLiabilitiesEntity> list(@RequestParam("gid") int gid) {
        return particularOfAssetLiabilitiesService.list(gid);
    }
}
