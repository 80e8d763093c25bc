/*
 * Thin layer over ExclusionListRepository for ExclusionListController that hides soft-deleted rows
 * only when listing.
 */
package com.miterex.Settings.exclusionList;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class ExclusionListService {

    private final ExclusionListRepository repository;

    public List<ExclusionListEntity> getAll() {
        // Every row is loaded and soft-deleted ones are dropped in memory, so the cost grows with
        // the whole table.
        final List<ExclusionListEntity> list=repository.findAll();

        final List<ExclusionListEntity> exclusionList = list.
                stream().
                filter(s -> !s.getIsDeleted()).
                collect(Collectors.toList());

        return exclusionList;
    }

    public ExclusionListEntity getById(long id) {
        // A missing id gives null rather than an exception, and deleted rows are still returned.
        return repository.findById(id).orElse(null);
    }

    public ExclusionListEntity save(@RequestBody ExclusionListEntity entity) {
        return repository.save(entity);
    }

    public ExclusionListService(final ExclusionListRepository repository) {
        this.repository = repository;
    }
}
