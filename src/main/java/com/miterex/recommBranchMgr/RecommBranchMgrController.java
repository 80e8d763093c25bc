/*
 * Serves branch manager recommendations per corporate over REST, all through RecommBranchMgrDao.
 * One read wraps the entity and logs it, another returns the entity bare. Save replaces the
 * corporate's recommendation and reports success as a boolean.
 */
package com.miterex.recommBranchMgr;

import com.miterex.util.MarkerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RecommBranchMgrController {
    private static final Logger log = LoggerFactory.getLogger(RecommBranchMgrController.class);
    
    @Autowired
    private RecommBranchMgrDao recommBranchMgrDao;
    
    @GetMapping("/api/recommrelationalmanager/get")
    private RecommBranchMgrWrapper get(@RequestParam("gid") String gid){
        RecommBranchMgrWrapper recommBranchMgr = new RecommBranchMgrWrapper();
        try{
            
            recommBranchMgr.setRecommBranchMgrEntity(recommBranchMgrDao.get(gid));
           
        }catch(Exception e){
            e.printStackTrace();
        }
        
         log.info(MarkerUtil.USL_MARKER, "Recommendation Branch Manager Wrapper:  {}",recommBranchMgr);
        
        return recommBranchMgr;
    }
    
    
     @GetMapping("/api/recommrelationalmanager/data/get")
    public RecommBranchMgrEntity getD(@RequestParam("gid") String gid) {
        
        // Unlike the wrapped read, a non-numeric gid propagates here as an exception, and a
        // missing row comes back as null.
        return recommBranchMgrDao.get(gid);
      }
     @PostMapping("/api/recommrelationalmanager/save")
    public boolean save(@RequestBody RecommBranchMgrEntity recommBranchMgrEntity) { 
       return recommBranchMgrDao.save(recommBranchMgrEntity);
       }
}
