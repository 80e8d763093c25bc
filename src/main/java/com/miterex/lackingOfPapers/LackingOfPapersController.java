/*
 * REST endpoints under /api/lackingOfPapers that delegate to LackingOfPapersDao; save replaces the
 * company's record and reports success as a boolean.
 */
package com.miterex.lackingOfPapers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/lackingOfPapers")
public class LackingOfPapersController {

  @Autowired
  private LackingOfPapersDao lackingOfPapersDao;

  @PostMapping("/save")
  public boolean save(@RequestBody LackingOfPapers lackingOfPapers) {
    return lackingOfPapersDao.save(lackingOfPapers);
  }

  /**
   * Unlike the investment business lookup, this never returns null: an unknown corporate id gives
   * an empty record that still carries that id.
   */
  @GetMapping("/{cid}")
  public LackingOfPapers list(@PathVariable("cid") Integer cid) {
    return lackingOfPapersDao.list(cid);
  }

}
