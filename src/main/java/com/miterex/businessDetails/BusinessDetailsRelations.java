/*
 * JPA entity for one named entry in a BusinessDetails successor list. Its row gets the
 * business_details_relation_id foreign key from the owning BusinessDetails collection and is saved
 * or removed through that cascade. It also keeps its own link to a corporate's GeneralInfo.
 */
package com.miterex.businessDetails;

import com.miterex.base.BaseInfo;
import com.miterex.general.GeneralInfo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class BusinessDetailsRelations extends BaseInfo{

		@Id
		@GeneratedValue(strategy = GenerationType.AUTO)
		private Long id;
		
		/**
		 * The relation's only descriptive value, stored as a plain string column.
		 */
		private String relationName;
		
		/**
		 * Set separately from the owning BusinessDetails: the cascade from the parent does not
		 * fill it in, so it stays null unless the request supplies it.
		 */
		@ManyToOne
		@JoinColumn(name = "corporate_id")
		private GeneralInfo generalInfo;

		public Long getId() {
			return id;
		}

		public String getRelationName() {
			return relationName;
		}

		public GeneralInfo getGeneralInfo() {
			return generalInfo;
		}

		public void setId(final Long id) {
			this.id = id;
		}

		public void setRelationName(final String relationName) {
			this.relationName = relationName;
		}

		public void setGeneralInfo(final GeneralInfo generalInfo) {
			this.generalInfo = generalInfo;
		}

		public BusinessDetailsRelations(final Long id, final String relationName, final GeneralInfo generalInfo) {
			super();
			this.id = id;
			this.relationName = relationName;
			this.generalInfo = generalInfo;
		}

		/**
		 * Needed by JPA to create loaded rows and by JSON binding for nested list elements.
		 */
		public BusinessDetailsRelations() {
			super();
		}

		
}
