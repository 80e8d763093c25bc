/*
 * Carries a list of parent records as the request and response body; Lombok names its getter
 * getGetImportExportOurBank.
 */
package com.miterex.importExportOurBank;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ImportExportOurBankWrapper {
    private List<ImportExportOurBankEntity> getImportExportOurBank;
}
