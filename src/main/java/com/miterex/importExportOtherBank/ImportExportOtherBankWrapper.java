/*
 * JSON envelope around the list of ImportExportOtherBankEntity that the save endpoint takes and
 * both endpoints return.
 */
package com.miterex.importExportOtherBank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ImportExportOtherBankWrapper {

    private List<ImportExportOtherBankEntity> getImportExportOtherBank;
}
