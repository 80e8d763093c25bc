/*
 * REST endpoints under /api/down/payment that hand a corporate's down-payment list to
 * DownPaymentService. One replaces the stored list and the other reads it back by corporate id.
 */
package com.miterex.downPayment;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/down/payment")
public class DownPaymentController {

    @Autowired
    private DownPaymentService downPaymentService;

    @PostMapping("/save")
    public boolean save(
            @RequestBody List<DownPayment> downPayments
    ){
        // Responds true or false instead of an error status. An empty array returns true and
        // leaves the stored rows untouched.
        return downPaymentService.save(downPayments);
    }

    @GetMapping("/get/genInfoWise")
    public List<DownPayment> getGenInfoWise(
            @RequestParam("cid")int cid
    ){
        return downPaymentService.getGenInfoWise(cid);
    }

}
