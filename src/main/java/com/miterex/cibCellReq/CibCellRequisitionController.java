/*
 * Serves the CIB cell's view of requisitions, moving each record between desks by flipping two
 * flags. Records with cibInbox set make up the cell's pending list, and records with hobInbox set
 * make up each branch's HOB list. Each forward action loads the record through the service,
 * changes the flags and saves it back. The call returns true only if that save succeeded.
 * forwardToHOB clears cibInbox, so a record handed on by HOB and then by hobForwardToBCO ends with
 * both flags cleared.
 */
package com.miterex.cibCellReq;

import com.miterex.cibReq.CibRequisitionEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/cibcell/requisition/")
public class CibCellRequisitionController {

    /**
     * Used directly only for the pending list; every other endpoint goes through the service.
     */
    @Autowired
    private CibCellRequisitionDao cibCellRequisitionDao;

    @Autowired
    private CibCellRequisitionService cibCellRequisitionService;


    @GetMapping("list")
    public List<CibRequisitionEntity> getAllPending() {

        // The DAO returns null instead of a list when its query throws, so the response body can
        // be empty rather than [].
        return cibCellRequisitionDao.getAllPending();
    }

    @PostMapping("update")
    public boolean updateCibReq(@RequestBody CibRequisitionEntity cibRequisitionEntity) {

        return cibCellRequisitionService.cibCellUpdateReq(cibRequisitionEntity);
    }


    @GetMapping("forwardToBCO")
    public boolean forwardToBCO(@RequestParam("id") Long id) {

        // The loaded entity is changed in memory and then passed back through the same update path
        // as the update endpoint.
        CibRequisitionEntity cibRequisitionEntity = cibCellRequisitionService.getById(id);
        // Clearing cibInbox is enough to drop the record from the cell's list; hobInbox is left as
        // it was.
        cibRequisitionEntity.setCibInbox(false);
        return cibCellRequisitionService.cibCellUpdateReq(cibRequisitionEntity);
    }

    @GetMapping("forwardToHOB")
    public boolean forwardToHOB(@RequestParam("id") Long id) {

        CibRequisitionEntity cibRequisitionEntity = cibCellRequisitionService.getById(id);
        cibRequisitionEntity.setCibInbox(false);
        // Setting hobInbox makes the record match getPendingListHOB for its own branchCode.
        cibRequisitionEntity.setHobInbox(true);
        return cibCellRequisitionService.cibCellUpdateReq(cibRequisitionEntity);
    }

    @GetMapping("getPendingListHOB")
    public List<CibRequisitionEntity> getPendingListHOB(@RequestParam("branchCode") String branchCode)
    {
        return cibCellRequisitionService.getPendingListHOB(branchCode);
    }
    @GetMapping("hobForwardToBCO")
    public boolean hobForwardToBCO(@RequestParam("id") Long id)
    {
        CibRequisitionEntity cibRequisitionEntity = cibCellRequisitionService.getById(id);
        // Only hobInbox is cleared, so the record leaves the HOB list without re-entering the
        // cell's list.
        cibRequisitionEntity.setHobInbox(false);
        return cibCellRequisitionService.cibCellUpdateReq(cibRequisitionEntity);
    }




}
