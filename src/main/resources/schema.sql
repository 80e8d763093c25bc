-- Tables of the retail and gateway programs that this program's native SQL reads.
CREATE DATABASE IF NOT EXISTS los_retail_api_uttara;
CREATE TABLE IF NOT EXISTS los_retail_api_uttara.loan_general_info (id BIGINT PRIMARY KEY);
ALTER TABLE los_retail_api_uttara.loan_general_info ADD COLUMN IF NOT EXISTS case_no VARCHAR(50), ADD COLUMN IF NOT EXISTS proc_id VARCHAR(100);
CREATE DATABASE IF NOT EXISTS los_gateway_uttara;
CREATE TABLE IF NOT EXISTS los_gateway_uttara.los_tb_s_zones (id BIGINT PRIMARY KEY, zones_name VARCHAR(255));
CREATE TABLE IF NOT EXISTS los_gateway_uttara.los_tb_s_branch (id BIGINT AUTO_INCREMENT PRIMARY KEY, bank_branch_code VARCHAR(50), branch_code VARCHAR(50), branch_name VARCHAR(255), zone_id BIGINT);
CREATE TABLE IF NOT EXISTS los_gateway_uttara.signature_details_model (id BIGINT AUTO_INCREMENT PRIMARY KEY, loan_id VARCHAR(50), user_id VARCHAR(50), task_code VARCHAR(50), user_full_name VARCHAR(255), user_designation VARCHAR(255));
-- Oracle's to_number, which the debt structure query orders its lines by: text to number, an error where it is not numeric.
CREATE FUNCTION IF NOT EXISTS to_number(s VARCHAR(255)) RETURNS DECIMAL(65,30) DETERMINISTIC RETURN CAST(s AS DECIMAL(65,30));
-- Free text that an earlier build made VARCHAR(255); Hibernate's update does not widen an existing column.
ALTER TABLE IF EXISTS cor_coll_sec_declaration_entity MODIFY declaration_details LONGTEXT;
ALTER TABLE IF EXISTS cor_coll_sec_note_entity MODIFY note_details LONGTEXT;
ALTER TABLE IF EXISTS proposed_security_same_exist MODIFY details LONGTEXT;
ALTER TABLE IF EXISTS existing_security_updated_child MODIFY remarks VARCHAR(1000);
-- Loan amounts that an earlier build made FLOAT, which rounds amounts above 2^24.
ALTER TABLE IF EXISTS loan_proposal_info MODIFY amt_from DOUBLE NOT NULL, MODIFY amt_to DOUBLE NOT NULL, MODIFY amtbdfrom DOUBLE NOT NULL, MODIFY amtbdto DOUBLE NOT NULL;
