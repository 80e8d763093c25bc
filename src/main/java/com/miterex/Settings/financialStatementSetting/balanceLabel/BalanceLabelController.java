/*
 * Serves REST endpoints for balance labels and passes each request straight to
 * BalanceLabelService, with no audit trail and no user parameters.
 */
package com.miterex.Settings.financialStatementSetting.balanceLabel;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/corporate/setting/financial/balanceLabel")
public class BalanceLabelController {

    @Autowired
    BalanceLabelService serviceObj;

    @GetMapping("/list")
    public ResponseEntity<List<BalanceLabel>> list() {
        return new ResponseEntity<>(serviceObj.list(), HttpStatus.OK);
    }

    @GetMapping("/listByBalanceLabelId")
    public ResponseEntity<List<BalanceLabel>> list(@RequestParam(name = "id", required = true) int id) {
        return new ResponseEntity<>(serviceObj.listById(id), HttpStatus.OK);
    }

    @PostMapping("/save")
    public ResponseEntity<BalanceLabel> save(@RequestBody @Valid BalanceLabel balanceLabel,
                                             BindingResult result) {
        // saveOrUpdate chooses insert or update by whether balanceLabelId is null. The body is
        // echoed back as it was sent.
        if (!result.hasErrors()) {
            serviceObj.saveOrUpdate(balanceLabel);
            return new ResponseEntity<>(balanceLabel, HttpStatus.OK);
        }
        return new ResponseEntity<>(balanceLabel, HttpStatus.BAD_REQUEST);
    }

    @GetMapping("/view")
    public ResponseEntity<BalanceLabel> view(@RequestParam(name = "id", required = true) int id) {
        // findById returns null for an unknown or soft-deleted id, which yields 200 with an empty
        // body.
        return new ResponseEntity<>(serviceObj.findById(id), HttpStatus.OK);
    }

    @GetMapping("/remove")
    public ResponseEntity<Void> remove(@RequestParam(name = "id", required = true) int id) {
        // removeById's false result for a missing id is ignored, so this answers 200 unless an
        // exception escapes.
        serviceObj.removeById(id);
        return new ResponseEntity<>(HttpStatus.OK);
    }

    @GetMapping("/list/group")
    @ResponseBody
    public List<BalanceLabel> getByGroup(@RequestParam("group") String group) {
        return serviceObj.getByGroup(group);
    }

}
