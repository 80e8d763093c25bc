/*
 * Holds one annexure record as a JPA entity: a borrower, a branch, a period, fifty-two free-text
 * figures and a lazily loaded list of child rows owned through a join column. Callers fill it
 * through the setters, and the persistence provider stores it in table annexure_7_1, cascading
 * every operation to the child list. equals and hashCode read each of the 59 declared fields
 * through its getter, including the generated id and the child list, and never look at state held
 * by BaseInfo. toString prints the same fields but leaves an unloaded child list unfetched. Every
 * figure is kept as a String, so this class applies no arithmetic, range or ordering rule to any
 * of them.
 */
package com.miterex.annexure7;

import com.miterex.base.BaseInfo;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.Hibernate;

/**
 * Each non-static, non-transient field below that has no other annotation is mapped by JPA default
 * rules to a basic column of annexure_7_1. Adding, renaming or removing a field therefore changes
 * the columns the schema must provide. No length, nullability or precision is declared here, so
 * the provider's defaults apply to every String column. Whatever BaseInfo contributes to the row
 * is governed by its own mapping and is not restated in this class.
 */
@Entity
@Table(name = "annexure_7_1")
public class Annexure7Dto extends BaseInfo {
    /**
     * The primary key is left to the provider: GenerationType.AUTO lets it choose a sequence,
     * identity column or table generator based on the configured dialect. A freshly constructed
     * object has a null id until it is persisted and flushed. Because equals and hashCode both
     * include this value, an instance's equality and hash can change at the moment the id is
     * assigned.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    /**
     * Borrower and branch are stored exactly as given, with no trimming or case folding. In
     * equals, "Main" and "main " count as different values, so any normalisation has to happen
     * before the setters are called.
     */
    private String borrower;
    private String branch;
    /**
     * The period bounds are plain text, and nothing here checks that periodFrom comes before
     * periodTo or that either one parses as a date. If callers compare them as strings, the
     * ordering is lexical, not chronological: "10" sorts before "9".
     */
    private String periodFrom;
    private String periodTo;

    /**
     * Seven blocks of four fields follow the same debit, credit, balance-maximum and
     * balance-minimum pattern: current, overdraft, cash, term, import, outstanding and guarantee.
     * None of these fields is parsed, so nothing stops a minimum from exceeding its maximum. Text
     * equality decides equals, which means "1000" and "1000.00" make two records unequal even if
     * they stand for the same amount.
     */
    private String currentDebit;
    private String currentCredit;
    private String currentBalanceMax;
    private String currentBalanceMin;
    /**
     * The overdraft block sits in its own four columns and is independent of the overdraftAvgUti
     * to overdraftTotal group further down. Changing one group never updates the other.
     */
    private String overdraftDebit;
    private String overdraftCredit;
    private String overdraftBalanceMax;
    private String overdraftBalanceMin;
    /**
     * The cash block repeats the four-field pattern. Its columns are named after these fields
     * under the provider's naming strategy, so a rename here renames the column unless an explicit
     * mapping is added.
     */
    private String cashDebit;
    private String cashCredit;
    private String cashBalanceMax;
    private String cashBalanceMin;
    /**
     * The term block follows the same four-field layout, with no cross-check between its debit and
     * credit figures.
     */
    private String termDebit;
    private String termCredit;
    private String termBalanceMax;
    private String termBalanceMin;
    /**
     * The field name import is fine here because it is only part of an identifier; the block works
     * like the others and takes any string, including null.
     */
    private String importDebit;
    private String importCredit;
    private String importBalanceMax;
    private String importBalanceMin;
    /**
     * The outstanding block uses the same four-field layout. A null in any of its fields counts as
     * equal only to another null in equals, and hashes as 43.
     */
    private String outstandingDebit;
    private String outstandingCredit;
    private String outstandingBalanceMax;
    private String outstandingBalanceMin;
    /**
     * The guarantee block (singular) is separate from the guaranteesTransaction and
     * guaranteesAccount pair (plural) below. They are different fields and columns, and merging
     * the names would collapse two columns into one.
     */
    private String guaranteeDebit;
    private String guaranteeCredit;
    private String guaranteeBalanceMax;
    private String guaranteeBalanceMin;

    /**
     * Three transaction-and-account pairs follow: letter, guarantees and handled. Each pair is two
     * independent strings, and nothing links a transaction value to its account value.
     */
    private String letterTransaction;
    private String letterAccount;
    /**
     * Keep these two distinct from the singular guarantee fields above. The getter names differ
     * only by one letter, and equals, hashCode and toString each list the two sets separately.
     */
    private String guaranteesTransaction;
    private String guaranteesAccount;
    private String handledTransaction;
    private String handledAccount;

    /**
     * The current group has six figures ending in AvgUti, RateInt, IntIncome, Commission, Revenue
     * and Total. currentTotal is stored as given and is never computed from the other five here,
     * so a caller that changes a component must update the total itself if the two are meant to
     * agree.
     */
    private String currentAvgUti;
    private String currentRateInt;
    private String currentIntIncome;
    private String currentCommission;
    private String currentRevenue;
    private String currentTotal;

    /**
     * The overdraft group has the same six suffixes as the current group. Like the rest, its Total
     * is stored text, not derived, so it can drift from its parts if only some setters are called.
     */
    private String overdraftAvgUti;
    private String overdraftRateInt;
    private String overdraftIntIncome;
    private String overdraftCommission;
    private String overdraftRevenue;
    private String overdraftTotal;

    /**
     * This third group has the same six suffixes as the current and overdraft groups. The prefix
     * is used only as part of the field and column names, and these values get no treatment
     * different from the others.
     */
    private String slcAvgUti;
    private String slcRateInt;
    private String slcIntIncome;
    private String slcCommission;
    private String slcRevenue;
    private String slcTotal;

    /**
     * Unidirectional one-to-many: the foreign key column annexure_7_2_id lives in the table of
     * Annexure7ChildEntity, not in annexure_7_1. CascadeType.ALL carries persist, merge, remove,
     * refresh and detach to every child. orphanRemoval deletes a child row on flush once the child
     * is removed from this list. LAZY means the provider fills the list only when it is first
     * accessed, which needs an open persistence context.
     */
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, orphanRemoval = true)
    @JoinColumn(name = "annexure_7_2_id")
    private List<Annexure7ChildEntity> childList;

    /**
     * corporateId is an ordinary column and is compared last in equals. Nothing in this class
     * scopes queries or access by it; any such filtering has to happen in the code that loads
     * these records.
     */
    private String corporateId;

    /**
     * Every getter returns its field directly. equals, hashCode and toString read values through
     * these getters, not through the fields, so a subclass or a Hibernate proxy that overrides a
     * getter changes what those methods see. This is also how a proxied other object gets its
     * state loaded during comparison.
     */
    public Long getId() {
        return this.id;
    }

    public String getBorrower() {
        return this.borrower;
    }

    public String getBranch() {
        return this.branch;
    }

    public String getPeriodFrom() {
        return this.periodFrom;
    }

    public String getPeriodTo() {
        return this.periodTo;
    }

    public String getCurrentDebit() {
        return this.currentDebit;
    }

    public String getCurrentCredit() {
        return this.currentCredit;
    }

    public String getCurrentBalanceMax() {
        return this.currentBalanceMax;
    }

    public String getCurrentBalanceMin() {
        return this.currentBalanceMin;
    }

    public String getOverdraftDebit() {
        return this.overdraftDebit;
    }

    public String getOverdraftCredit() {
        return this.overdraftCredit;
    }

    public String getOverdraftBalanceMax() {
        return this.overdraftBalanceMax;
    }

    public String getOverdraftBalanceMin() {
        return this.overdraftBalanceMin;
    }

    public String getCashDebit() {
        return this.cashDebit;
    }

    public String getCashCredit() {
        return this.cashCredit;
    }

    public String getCashBalanceMax() {
        return this.cashBalanceMax;
    }

    public String getCashBalanceMin() {
        return this.cashBalanceMin;
    }

    public String getTermDebit() {
        return this.termDebit;
    }

    public String getTermCredit() {
        return this.termCredit;
    }

    public String getTermBalanceMax() {
        return this.termBalanceMax;
    }

    public String getTermBalanceMin() {
        return this.termBalanceMin;
    }

    public String getImportDebit() {
        return this.importDebit;
    }

    public String getImportCredit() {
        return this.importCredit;
    }

    public String getImportBalanceMax() {
        return this.importBalanceMax;
    }

    public String getImportBalanceMin() {
        return this.importBalanceMin;
    }

    public String getOutstandingDebit() {
        return this.outstandingDebit;
    }

    public String getOutstandingCredit() {
        return this.outstandingCredit;
    }

    public String getOutstandingBalanceMax() {
        return this.outstandingBalanceMax;
    }

    public String getOutstandingBalanceMin() {
        return this.outstandingBalanceMin;
    }

    public String getGuaranteeDebit() {
        return this.guaranteeDebit;
    }

    public String getGuaranteeCredit() {
        return this.guaranteeCredit;
    }

    public String getGuaranteeBalanceMax() {
        return this.guaranteeBalanceMax;
    }

    public String getGuaranteeBalanceMin() {
        return this.guaranteeBalanceMin;
    }

    public String getLetterTransaction() {
        return this.letterTransaction;
    }

    public String getLetterAccount() {
        return this.letterAccount;
    }

    public String getGuaranteesTransaction() {
        return this.guaranteesTransaction;
    }

    public String getGuaranteesAccount() {
        return this.guaranteesAccount;
    }

    public String getHandledTransaction() {
        return this.handledTransaction;
    }

    public String getHandledAccount() {
        return this.handledAccount;
    }

    public String getCurrentAvgUti() {
        return this.currentAvgUti;
    }

    public String getCurrentRateInt() {
        return this.currentRateInt;
    }

    public String getCurrentIntIncome() {
        return this.currentIntIncome;
    }

    public String getCurrentCommission() {
        return this.currentCommission;
    }

    public String getCurrentRevenue() {
        return this.currentRevenue;
    }

    public String getCurrentTotal() {
        return this.currentTotal;
    }

    public String getOverdraftAvgUti() {
        return this.overdraftAvgUti;
    }

    public String getOverdraftRateInt() {
        return this.overdraftRateInt;
    }

    public String getOverdraftIntIncome() {
        return this.overdraftIntIncome;
    }

    public String getOverdraftCommission() {
        return this.overdraftCommission;
    }

    public String getOverdraftRevenue() {
        return this.overdraftRevenue;
    }

    public String getOverdraftTotal() {
        return this.overdraftTotal;
    }

    public String getSlcAvgUti() {
        return this.slcAvgUti;
    }

    public String getSlcRateInt() {
        return this.slcRateInt;
    }

    public String getSlcIntIncome() {
        return this.slcIntIncome;
    }

    public String getSlcCommission() {
        return this.slcCommission;
    }

    public String getSlcRevenue() {
        return this.slcRevenue;
    }

    public String getSlcTotal() {
        return this.slcTotal;
    }

    /**
     * Returns the live list, not a copy. When the entity is managed, this may be the provider's
     * own collection, and adding or removing elements is exactly what cascade and orphan removal
     * act on at flush. The first access to an unloaded list outside an open session fails with the
     * provider's lazy-initialization error.
     */
    public List<Annexure7ChildEntity> getChildList() {
        return this.childList;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    /**
     * For a new record, leave the id null so the provider assigns it on persist. A non-null id
     * marks the object as one that already has a row, and that changes how persist and merge treat
     * it.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * The setters store the argument as given, with no validation, trimming or defensive copy.
     * Passing null clears the value, and that null is written to the column on the next flush when
     * the entity is managed.
     */
    public void setBorrower(final String borrower) {
        this.borrower = borrower;
    }

    public void setBranch(final String branch) {
        this.branch = branch;
    }

    public void setPeriodFrom(final String periodFrom) {
        this.periodFrom = periodFrom;
    }

    public void setPeriodTo(final String periodTo) {
        this.periodTo = periodTo;
    }

    /**
     * Amount setters take text, so a caller that needs numeric checks (sign, scale, min not above
     * max) must apply them before calling. This class accepts "abc" as readily as "100".
     */
    public void setCurrentDebit(final String currentDebit) {
        this.currentDebit = currentDebit;
    }

    public void setCurrentCredit(final String currentCredit) {
        this.currentCredit = currentCredit;
    }

    public void setCurrentBalanceMax(final String currentBalanceMax) {
        this.currentBalanceMax = currentBalanceMax;
    }

    public void setCurrentBalanceMin(final String currentBalanceMin) {
        this.currentBalanceMin = currentBalanceMin;
    }

    public void setOverdraftDebit(final String overdraftDebit) {
        this.overdraftDebit = overdraftDebit;
    }

    public void setOverdraftCredit(final String overdraftCredit) {
        this.overdraftCredit = overdraftCredit;
    }

    public void setOverdraftBalanceMax(final String overdraftBalanceMax) {
        this.overdraftBalanceMax = overdraftBalanceMax;
    }

    public void setOverdraftBalanceMin(final String overdraftBalanceMin) {
        this.overdraftBalanceMin = overdraftBalanceMin;
    }

    public void setCashDebit(final String cashDebit) {
        this.cashDebit = cashDebit;
    }

    public void setCashCredit(final String cashCredit) {
        this.cashCredit = cashCredit;
    }

    public void setCashBalanceMax(final String cashBalanceMax) {
        this.cashBalanceMax = cashBalanceMax;
    }

    public void setCashBalanceMin(final String cashBalanceMin) {
        this.cashBalanceMin = cashBalanceMin;
    }

    public void setTermDebit(final String termDebit) {
        this.termDebit = termDebit;
    }

    public void setTermCredit(final String termCredit) {
        this.termCredit = termCredit;
    }

    public void setTermBalanceMax(final String termBalanceMax) {
        this.termBalanceMax = termBalanceMax;
    }

    public void setTermBalanceMin(final String termBalanceMin) {
        this.termBalanceMin = termBalanceMin;
    }

    public void setImportDebit(final String importDebit) {
        this.importDebit = importDebit;
    }

    public void setImportCredit(final String importCredit) {
        this.importCredit = importCredit;
    }

    public void setImportBalanceMax(final String importBalanceMax) {
        this.importBalanceMax = importBalanceMax;
    }

    public void setImportBalanceMin(final String importBalanceMin) {
        this.importBalanceMin = importBalanceMin;
    }

    public void setOutstandingDebit(final String outstandingDebit) {
        this.outstandingDebit = outstandingDebit;
    }

    public void setOutstandingCredit(final String outstandingCredit) {
        this.outstandingCredit = outstandingCredit;
    }

    public void setOutstandingBalanceMax(final String outstandingBalanceMax) {
        this.outstandingBalanceMax = outstandingBalanceMax;
    }

    public void setOutstandingBalanceMin(final String outstandingBalanceMin) {
        this.outstandingBalanceMin = outstandingBalanceMin;
    }

    public void setGuaranteeDebit(final String guaranteeDebit) {
        this.guaranteeDebit = guaranteeDebit;
    }

    public void setGuaranteeCredit(final String guaranteeCredit) {
        this.guaranteeCredit = guaranteeCredit;
    }

    public void setGuaranteeBalanceMax(final String guaranteeBalanceMax) {
        this.guaranteeBalanceMax = guaranteeBalanceMax;
    }

    public void setGuaranteeBalanceMin(final String guaranteeBalanceMin) {
        this.guaranteeBalanceMin = guaranteeBalanceMin;
    }

    public void setLetterTransaction(final String letterTransaction) {
        this.letterTransaction = letterTransaction;
    }

    public void setLetterAccount(final String letterAccount) {
        this.letterAccount = letterAccount;
    }

    public void setGuaranteesTransaction(final String guaranteesTransaction) {
        this.guaranteesTransaction = guaranteesTransaction;
    }

    public void setGuaranteesAccount(final String guaranteesAccount) {
        this.guaranteesAccount = guaranteesAccount;
    }

    public void setHandledTransaction(final String handledTransaction) {
        this.handledTransaction = handledTransaction;
    }

    public void setHandledAccount(final String handledAccount) {
        this.handledAccount = handledAccount;
    }

    /**
     * The six current-group setters are independent of each other. Setting currentIntIncome or
     * currentCommission leaves currentTotal untouched.
     */
    public void setCurrentAvgUti(final String currentAvgUti) {
        this.currentAvgUti = currentAvgUti;
    }

    public void setCurrentRateInt(final String currentRateInt) {
        this.currentRateInt = currentRateInt;
    }

    public void setCurrentIntIncome(final String currentIntIncome) {
        this.currentIntIncome = currentIntIncome;
    }

    public void setCurrentCommission(final String currentCommission) {
        this.currentCommission = currentCommission;
    }

    public void setCurrentRevenue(final String currentRevenue) {
        this.currentRevenue = currentRevenue;
    }

    public void setCurrentTotal(final String currentTotal) {
        this.currentTotal = currentTotal;
    }

    public void setOverdraftAvgUti(final String overdraftAvgUti) {
        this.overdraftAvgUti = overdraftAvgUti;
    }

    public void setOverdraftRateInt(final String overdraftRateInt) {
        this.overdraftRateInt = overdraftRateInt;
    }

    public void setOverdraftIntIncome(final String overdraftIntIncome) {
        this.overdraftIntIncome = overdraftIntIncome;
    }

    public void setOverdraftCommission(final String overdraftCommission) {
        this.overdraftCommission = overdraftCommission;
    }

    public void setOverdraftRevenue(final String overdraftRevenue) {
        this.overdraftRevenue = overdraftRevenue;
    }

    public void setOverdraftTotal(final String overdraftTotal) {
        this.overdraftTotal = overdraftTotal;
    }

    public void setSlcAvgUti(final String slcAvgUti) {
        this.slcAvgUti = slcAvgUti;
    }

    public void setSlcRateInt(final String slcRateInt) {
        this.slcRateInt = slcRateInt;
    }

    public void setSlcIntIncome(final String slcIntIncome) {
        this.slcIntIncome = slcIntIncome;
    }

    public void setSlcCommission(final String slcCommission) {
        this.slcCommission = slcCommission;
    }

    public void setSlcRevenue(final String slcRevenue) {
        this.slcRevenue = slcRevenue;
    }

    public void setSlcTotal(final String slcTotal) {
        this.slcTotal = slcTotal;
    }

    /**
     * This setter swaps the collection reference itself. When the entity is managed with
     * orphanRemoval, Hibernate tracks removals through the collection instance it loaded. Clearing
     * and refilling the list returned by getChildList keeps that tracking intact, while assigning
     * a new list to a managed entity can be rejected at flush. The list is stored as passed, so
     * later changes by the caller show up here.
     */
    public void setChildList(final List<Annexure7ChildEntity> childList) {
        this.childList = childList;
    }

    /**
     * Stored as given. Because corporateId takes part in equals and hashCode, changing it while
     * the object sits in a hash-based set or map leaves it under its old hash bucket.
     */
    public void setCorporateId(final String corporateId) {
        this.corporateId = corporateId;
    }


    /**
     * Compares all 59 declared fields in declaration order and returns false at the first
     * mismatch. Inherited BaseInfo state is never consulted, because super.equals is not called.
     * Two objects whose own fields all match are equal even if their BaseInfo parts differ.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same reference is always equal, without reading any field or
        // touching the lazy child list.
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false here, before any getter
        // runs. Subclasses and provider proxies of this class pass this check.
        if (!(o instanceof Annexure7Dto)) {
            return false;
        }
        final Annexure7Dto other = (Annexure7Dto) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // to require its own class makes both a.equals(b) and b.equals(a) false, which keeps the
        // relation symmetric across the hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        // The id is compared like any other field, not used as a sole key. Two unsaved instances,
        // both with a null id, can therefore be equal when every remaining field matches. A saved
        // and an unsaved copy of the same data differ.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each labeled block handles one field. A break means the field matched and control moves
        // on to the next block. Reaching the return false inside the block means it did not match.
        idEqual:
        {
            // Null-safe match. Both null counts as a match. If this value is null and the other is
            // not, control falls through to false. If this value is non-null, its own equals
            // decides, so "" and null are different.
            if (this$id == null) {
                if (other$id == null) {
                    break idEqual;
                }
            } else if (this$id.equals(other$id)) {
                break idEqual;
            }
            return false;
        }
        // The borrower comparison is exact String equality, so case and surrounding spaces matter.
        final Object this$borrower = this.getBorrower();
        final Object other$borrower = other.getBorrower();
        borrowerEqual:
        {
            if (this$borrower == null) {
                if (other$borrower == null) {
                    break borrowerEqual;
                }
            } else if (this$borrower.equals(other$borrower)) {
                break borrowerEqual;
            }
            return false;
        }
        final Object this$branch = this.getBranch();
        final Object other$branch = other.getBranch();
        branchEqual:
        {
            if (this$branch == null) {
                if (other$branch == null) {
                    break branchEqual;
                }
            } else if (this$branch.equals(other$branch)) {
                break branchEqual;
            }
            return false;
        }
        // The period strings are compared as text, so "2024-1-5" and "2024-01-05" would not match
        // even if they name the same day.
        final Object this$periodFrom = this.getPeriodFrom();
        final Object other$periodFrom = other.getPeriodFrom();
        periodFromEqual:
        {
            if (this$periodFrom == null) {
                if (other$periodFrom == null) {
                    break periodFromEqual;
                }
            } else if (this$periodFrom.equals(other$periodFrom)) {
                break periodFromEqual;
            }
            return false;
        }
        final Object this$periodTo = this.getPeriodTo();
        final Object other$periodTo = other.getPeriodTo();
        periodToEqual:
        {
            if (this$periodTo == null) {
                if (other$periodTo == null) {
                    break periodToEqual;
                }
            } else if (this$periodTo.equals(other$periodTo)) {
                break periodToEqual;
            }
            return false;
        }
        // Amounts are compared by String.equals: "1,000" against "1000" makes the records unequal,
        // and so does "5" against "5.0".
        final Object this$currentDebit = this.getCurrentDebit();
        final Object other$currentDebit = other.getCurrentDebit();
        currentDebitEqual:
        {
            if (this$currentDebit == null) {
                if (other$currentDebit == null) {
                    break currentDebitEqual;
                }
            } else if (this$currentDebit.equals(other$currentDebit)) {
                break currentDebitEqual;
            }
            return false;
        }
        final Object this$currentCredit = this.getCurrentCredit();
        final Object other$currentCredit = other.getCurrentCredit();
        currentCreditEqual:
        {
            if (this$currentCredit == null) {
                if (other$currentCredit == null) {
                    break currentCreditEqual;
                }
            } else if (this$currentCredit.equals(other$currentCredit)) {
                break currentCreditEqual;
            }
            return false;
        }
        final Object this$currentBalanceMax = this.getCurrentBalanceMax();
        final Object other$currentBalanceMax = other.getCurrentBalanceMax();
        currentBalanceMaxEqual:
        {
            if (this$currentBalanceMax == null) {
                if (other$currentBalanceMax == null) {
                    break currentBalanceMaxEqual;
                }
            } else if (this$currentBalanceMax.equals(other$currentBalanceMax)) {
                break currentBalanceMaxEqual;
            }
            return false;
        }
        final Object this$currentBalanceMin = this.getCurrentBalanceMin();
        final Object other$currentBalanceMin = other.getCurrentBalanceMin();
        currentBalanceMinEqual:
        {
            if (this$currentBalanceMin == null) {
                if (other$currentBalanceMin == null) {
                    break currentBalanceMinEqual;
                }
            } else if (this$currentBalanceMin.equals(other$currentBalanceMin)) {
                break currentBalanceMinEqual;
            }
            return false;
        }
        final Object this$overdraftDebit = this.getOverdraftDebit();
        final Object other$overdraftDebit = other.getOverdraftDebit();
        overdraftDebitEqual:
        {
            if (this$overdraftDebit == null) {
                if (other$overdraftDebit == null) {
                    break overdraftDebitEqual;
                }
            } else if (this$overdraftDebit.equals(other$overdraftDebit)) {
                break overdraftDebitEqual;
            }
            return false;
        }
        final Object this$overdraftCredit = this.getOverdraftCredit();
        final Object other$overdraftCredit = other.getOverdraftCredit();
        overdraftCreditEqual:
        {
            if (this$overdraftCredit == null) {
                if (other$overdraftCredit == null) {
                    break overdraftCreditEqual;
                }
            } else if (this$overdraftCredit.equals(other$overdraftCredit)) {
                break overdraftCreditEqual;
            }
            return false;
        }
        final Object this$overdraftBalanceMax = this.getOverdraftBalanceMax();
        final Object other$overdraftBalanceMax = other.getOverdraftBalanceMax();
        overdraftBalanceMaxEqual:
        {
            if (this$overdraftBalanceMax == null) {
                if (other$overdraftBalanceMax == null) {
                    break overdraftBalanceMaxEqual;
                }
            } else if (this$overdraftBalanceMax.equals(other$overdraftBalanceMax)) {
                break overdraftBalanceMaxEqual;
            }
            return false;
        }
        final Object this$overdraftBalanceMin = this.getOverdraftBalanceMin();
        final Object other$overdraftBalanceMin = other.getOverdraftBalanceMin();
        overdraftBalanceMinEqual:
        {
            if (this$overdraftBalanceMin == null) {
                if (other$overdraftBalanceMin == null) {
                    break overdraftBalanceMinEqual;
                }
            } else if (this$overdraftBalanceMin.equals(other$overdraftBalanceMin)) {
                break overdraftBalanceMinEqual;
            }
            return false;
        }
        // The cash block is compared in the same order it is declared, debit, credit, max, min.
        // Reordering the fields does not change the result, only which mismatch ends the method
        // first.
        final Object this$cashDebit = this.getCashDebit();
        final Object other$cashDebit = other.getCashDebit();
        cashDebitEqual:
        {
            if (this$cashDebit == null) {
                if (other$cashDebit == null) {
                    break cashDebitEqual;
                }
            } else if (this$cashDebit.equals(other$cashDebit)) {
                break cashDebitEqual;
            }
            return false;
        }
        final Object this$cashCredit = this.getCashCredit();
        final Object other$cashCredit = other.getCashCredit();
        cashCreditEqual:
        {
            if (this$cashCredit == null) {
                if (other$cashCredit == null) {
                    break cashCreditEqual;
                }
            } else if (this$cashCredit.equals(other$cashCredit)) {
                break cashCreditEqual;
            }
            return false;
        }
        final Object this$cashBalanceMax = this.getCashBalanceMax();
        final Object other$cashBalanceMax = other.getCashBalanceMax();
        cashBalanceMaxEqual:
        {
            if (this$cashBalanceMax == null) {
                if (other$cashBalanceMax == null) {
                    break cashBalanceMaxEqual;
                }
            } else if (this$cashBalanceMax.equals(other$cashBalanceMax)) {
                break cashBalanceMaxEqual;
            }
            return false;
        }
        final Object this$cashBalanceMin = this.getCashBalanceMin();
        final Object other$cashBalanceMin = other.getCashBalanceMin();
        cashBalanceMinEqual:
        {
            if (this$cashBalanceMin == null) {
                if (other$cashBalanceMin == null) {
                    break cashBalanceMinEqual;
                }
            } else if (this$cashBalanceMin.equals(other$cashBalanceMin)) {
                break cashBalanceMinEqual;
            }
            return false;
        }
        final Object this$termDebit = this.getTermDebit();
        final Object other$termDebit = other.getTermDebit();
        termDebitEqual:
        {
            if (this$termDebit == null) {
                if (other$termDebit == null) {
                    break termDebitEqual;
                }
            } else if (this$termDebit.equals(other$termDebit)) {
                break termDebitEqual;
            }
            return false;
        }
        final Object this$termCredit = this.getTermCredit();
        final Object other$termCredit = other.getTermCredit();
        termCreditEqual:
        {
            if (this$termCredit == null) {
                if (other$termCredit == null) {
                    break termCreditEqual;
                }
            } else if (this$termCredit.equals(other$termCredit)) {
                break termCreditEqual;
            }
            return false;
        }
        final Object this$termBalanceMax = this.getTermBalanceMax();
        final Object other$termBalanceMax = other.getTermBalanceMax();
        termBalanceMaxEqual:
        {
            if (this$termBalanceMax == null) {
                if (other$termBalanceMax == null) {
                    break termBalanceMaxEqual;
                }
            } else if (this$termBalanceMax.equals(other$termBalanceMax)) {
                break termBalanceMaxEqual;
            }
            return false;
        }
        final Object this$termBalanceMin = this.getTermBalanceMin();
        final Object other$termBalanceMin = other.getTermBalanceMin();
        termBalanceMinEqual:
        {
            if (this$termBalanceMin == null) {
                if (other$termBalanceMin == null) {
                    break termBalanceMinEqual;
                }
            } else if (this$termBalanceMin.equals(other$termBalanceMin)) {
                break termBalanceMinEqual;
            }
            return false;
        }
        final Object this$importDebit = this.getImportDebit();
        final Object other$importDebit = other.getImportDebit();
        importDebitEqual:
        {
            if (this$importDebit == null) {
                if (other$importDebit == null) {
                    break importDebitEqual;
                }
            } else if (this$importDebit.equals(other$importDebit)) {
                break importDebitEqual;
            }
            return false;
        }
        final Object this$importCredit = this.getImportCredit();
        final Object other$importCredit = other.getImportCredit();
        importCreditEqual:
        {
            if (this$importCredit == null) {
                if (other$importCredit == null) {
                    break importCreditEqual;
                }
            } else if (this$importCredit.equals(other$importCredit)) {
                break importCreditEqual;
            }
            return false;
        }
        final Object this$importBalanceMax = this.getImportBalanceMax();
        final Object other$importBalanceMax = other.getImportBalanceMax();
        importBalanceMaxEqual:
        {
            if (this$importBalanceMax == null) {
                if (other$importBalanceMax == null) {
                    break importBalanceMaxEqual;
                }
            } else if (this$importBalanceMax.equals(other$importBalanceMax)) {
                break importBalanceMaxEqual;
            }
            return false;
        }
        final Object this$importBalanceMin = this.getImportBalanceMin();
        final Object other$importBalanceMin = other.getImportBalanceMin();
        importBalanceMinEqual:
        {
            if (this$importBalanceMin == null) {
                if (other$importBalanceMin == null) {
                    break importBalanceMinEqual;
                }
            } else if (this$importBalanceMin.equals(other$importBalanceMin)) {
                break importBalanceMinEqual;
            }
            return false;
        }
        final Object this$outstandingDebit = this.getOutstandingDebit();
        final Object other$outstandingDebit = other.getOutstandingDebit();
        outstandingDebitEqual:
        {
            if (this$outstandingDebit == null) {
                if (other$outstandingDebit == null) {
                    break outstandingDebitEqual;
                }
            } else if (this$outstandingDebit.equals(other$outstandingDebit)) {
                break outstandingDebitEqual;
            }
            return false;
        }
        final Object this$outstandingCredit = this.getOutstandingCredit();
        final Object other$outstandingCredit = other.getOutstandingCredit();
        outstandingCreditEqual:
        {
            if (this$outstandingCredit == null) {
                if (other$outstandingCredit == null) {
                    break outstandingCreditEqual;
                }
            } else if (this$outstandingCredit.equals(other$outstandingCredit)) {
                break outstandingCreditEqual;
            }
            return false;
        }
        final Object this$outstandingBalanceMax = this.getOutstandingBalanceMax();
        final Object other$outstandingBalanceMax = other.getOutstandingBalanceMax();
        outstandingBalanceMaxEqual:
        {
            if (this$outstandingBalanceMax == null) {
                if (other$outstandingBalanceMax == null) {
                    break outstandingBalanceMaxEqual;
                }
            } else if (this$outstandingBalanceMax.equals(other$outstandingBalanceMax)) {
                break outstandingBalanceMaxEqual;
            }
            return false;
        }
        final Object this$outstandingBalanceMin = this.getOutstandingBalanceMin();
        final Object other$outstandingBalanceMin = other.getOutstandingBalanceMin();
        outstandingBalanceMinEqual:
        {
            if (this$outstandingBalanceMin == null) {
                if (other$outstandingBalanceMin == null) {
                    break outstandingBalanceMinEqual;
                }
            } else if (this$outstandingBalanceMin.equals(other$outstandingBalanceMin)) {
                break outstandingBalanceMinEqual;
            }
            return false;
        }
        final Object this$guaranteeDebit = this.getGuaranteeDebit();
        final Object other$guaranteeDebit = other.getGuaranteeDebit();
        guaranteeDebitEqual:
        {
            if (this$guaranteeDebit == null) {
                if (other$guaranteeDebit == null) {
                    break guaranteeDebitEqual;
                }
            } else if (this$guaranteeDebit.equals(other$guaranteeDebit)) {
                break guaranteeDebitEqual;
            }
            return false;
        }
        final Object this$guaranteeCredit = this.getGuaranteeCredit();
        final Object other$guaranteeCredit = other.getGuaranteeCredit();
        guaranteeCreditEqual:
        {
            if (this$guaranteeCredit == null) {
                if (other$guaranteeCredit == null) {
                    break guaranteeCreditEqual;
                }
            } else if (this$guaranteeCredit.equals(other$guaranteeCredit)) {
                break guaranteeCreditEqual;
            }
            return false;
        }
        final Object this$guaranteeBalanceMax = this.getGuaranteeBalanceMax();
        final Object other$guaranteeBalanceMax = other.getGuaranteeBalanceMax();
        guaranteeBalanceMaxEqual:
        {
            if (this$guaranteeBalanceMax == null) {
                if (other$guaranteeBalanceMax == null) {
                    break guaranteeBalanceMaxEqual;
                }
            } else if (this$guaranteeBalanceMax.equals(other$guaranteeBalanceMax)) {
                break guaranteeBalanceMaxEqual;
            }
            return false;
        }
        final Object this$guaranteeBalanceMin = this.getGuaranteeBalanceMin();
        final Object other$guaranteeBalanceMin = other.getGuaranteeBalanceMin();
        guaranteeBalanceMinEqual:
        {
            if (this$guaranteeBalanceMin == null) {
                if (other$guaranteeBalanceMin == null) {
                    break guaranteeBalanceMinEqual;
                }
            } else if (this$guaranteeBalanceMin.equals(other$guaranteeBalanceMin)) {
                break guaranteeBalanceMinEqual;
            }
            return false;
        }
        // The transaction-and-account pairs are compared one string at a time; a match on the
        // transaction does not excuse a mismatch on the account.
        final Object this$letterTransaction = this.getLetterTransaction();
        final Object other$letterTransaction = other.getLetterTransaction();
        letterTransactionEqual:
        {
            if (this$letterTransaction == null) {
                if (other$letterTransaction == null) {
                    break letterTransactionEqual;
                }
            } else if (this$letterTransaction.equals(other$letterTransaction)) {
                break letterTransactionEqual;
            }
            return false;
        }
        final Object this$letterAccount = this.getLetterAccount();
        final Object other$letterAccount = other.getLetterAccount();
        letterAccountEqual:
        {
            if (this$letterAccount == null) {
                if (other$letterAccount == null) {
                    break letterAccountEqual;
                }
            } else if (this$letterAccount.equals(other$letterAccount)) {
                break letterAccountEqual;
            }
            return false;
        }
        final Object this$guaranteesTransaction = this.getGuaranteesTransaction();
        final Object other$guaranteesTransaction = other.getGuaranteesTransaction();
        guaranteesTransactionEqual:
        {
            if (this$guaranteesTransaction == null) {
                if (other$guaranteesTransaction == null) {
                    break guaranteesTransactionEqual;
                }
            } else if (this$guaranteesTransaction.equals(other$guaranteesTransaction)) {
                break guaranteesTransactionEqual;
            }
            return false;
        }
        final Object this$guaranteesAccount = this.getGuaranteesAccount();
        final Object other$guaranteesAccount = other.getGuaranteesAccount();
        guaranteesAccountEqual:
        {
            if (this$guaranteesAccount == null) {
                if (other$guaranteesAccount == null) {
                    break guaranteesAccountEqual;
                }
            } else if (this$guaranteesAccount.equals(other$guaranteesAccount)) {
                break guaranteesAccountEqual;
            }
            return false;
        }
        final Object this$handledTransaction = this.getHandledTransaction();
        final Object other$handledTransaction = other.getHandledTransaction();
        handledTransactionEqual:
        {
            if (this$handledTransaction == null) {
                if (other$handledTransaction == null) {
                    break handledTransactionEqual;
                }
            } else if (this$handledTransaction.equals(other$handledTransaction)) {
                break handledTransactionEqual;
            }
            return false;
        }
        final Object this$handledAccount = this.getHandledAccount();
        final Object other$handledAccount = other.getHandledAccount();
        handledAccountEqual:
        {
            if (this$handledAccount == null) {
                if (other$handledAccount == null) {
                    break handledAccountEqual;
                }
            } else if (this$handledAccount.equals(other$handledAccount)) {
                break handledAccountEqual;
            }
            return false;
        }
        // The derived-looking totals are compared as stored. Two records with equal components but
        // different total strings are unequal, because nothing recomputes the totals here.
        final Object this$currentAvgUti = this.getCurrentAvgUti();
        final Object other$currentAvgUti = other.getCurrentAvgUti();
        currentAvgUtiEqual:
        {
            if (this$currentAvgUti == null) {
                if (other$currentAvgUti == null) {
                    break currentAvgUtiEqual;
                }
            } else if (this$currentAvgUti.equals(other$currentAvgUti)) {
                break currentAvgUtiEqual;
            }
            return false;
        }
        final Object this$currentRateInt = this.getCurrentRateInt();
        final Object other$currentRateInt = other.getCurrentRateInt();
        currentRateIntEqual:
        {
            if (this$currentRateInt == null) {
                if (other$currentRateInt == null) {
                    break currentRateIntEqual;
                }
            } else if (this$currentRateInt.equals(other$currentRateInt)) {
                break currentRateIntEqual;
            }
            return false;
        }
        final Object this$currentIntIncome = this.getCurrentIntIncome();
        final Object other$currentIntIncome = other.getCurrentIntIncome();
        currentIntIncomeEqual:
        {
            if (this$currentIntIncome == null) {
                if (other$currentIntIncome == null) {
                    break currentIntIncomeEqual;
                }
            } else if (this$currentIntIncome.equals(other$currentIntIncome)) {
                break currentIntIncomeEqual;
            }
            return false;
        }
        final Object this$currentCommission = this.getCurrentCommission();
        final Object other$currentCommission = other.getCurrentCommission();
        currentCommissionEqual:
        {
            if (this$currentCommission == null) {
                if (other$currentCommission == null) {
                    break currentCommissionEqual;
                }
            } else if (this$currentCommission.equals(other$currentCommission)) {
                break currentCommissionEqual;
            }
            return false;
        }
        final Object this$currentRevenue = this.getCurrentRevenue();
        final Object other$currentRevenue = other.getCurrentRevenue();
        currentRevenueEqual:
        {
            if (this$currentRevenue == null) {
                if (other$currentRevenue == null) {
                    break currentRevenueEqual;
                }
            } else if (this$currentRevenue.equals(other$currentRevenue)) {
                break currentRevenueEqual;
            }
            return false;
        }
        final Object this$currentTotal = this.getCurrentTotal();
        final Object other$currentTotal = other.getCurrentTotal();
        currentTotalEqual:
        {
            if (this$currentTotal == null) {
                if (other$currentTotal == null) {
                    break currentTotalEqual;
                }
            } else if (this$currentTotal.equals(other$currentTotal)) {
                break currentTotalEqual;
            }
            return false;
        }
        final Object this$overdraftAvgUti = this.getOverdraftAvgUti();
        final Object other$overdraftAvgUti = other.getOverdraftAvgUti();
        overdraftAvgUtiEqual:
        {
            if (this$overdraftAvgUti == null) {
                if (other$overdraftAvgUti == null) {
                    break overdraftAvgUtiEqual;
                }
            } else if (this$overdraftAvgUti.equals(other$overdraftAvgUti)) {
                break overdraftAvgUtiEqual;
            }
            return false;
        }
        final Object this$overdraftRateInt = this.getOverdraftRateInt();
        final Object other$overdraftRateInt = other.getOverdraftRateInt();
        overdraftRateIntEqual:
        {
            if (this$overdraftRateInt == null) {
                if (other$overdraftRateInt == null) {
                    break overdraftRateIntEqual;
                }
            } else if (this$overdraftRateInt.equals(other$overdraftRateInt)) {
                break overdraftRateIntEqual;
            }
            return false;
        }
        final Object this$overdraftIntIncome = this.getOverdraftIntIncome();
        final Object other$overdraftIntIncome = other.getOverdraftIntIncome();
        overdraftIntIncomeEqual:
        {
            if (this$overdraftIntIncome == null) {
                if (other$overdraftIntIncome == null) {
                    break overdraftIntIncomeEqual;
                }
            } else if (this$overdraftIntIncome.equals(other$overdraftIntIncome)) {
                break overdraftIntIncomeEqual;
            }
            return false;
        }
        final Object this$overdraftCommission = this.getOverdraftCommission();
        final Object other$overdraftCommission = other.getOverdraftCommission();
        overdraftCommissionEqual:
        {
            if (this$overdraftCommission == null) {
                if (other$overdraftCommission == null) {
                    break overdraftCommissionEqual;
                }
            } else if (this$overdraftCommission.equals(other$overdraftCommission)) {
                break overdraftCommissionEqual;
            }
            return false;
        }
        final Object this$overdraftRevenue = this.getOverdraftRevenue();
        final Object other$overdraftRevenue = other.getOverdraftRevenue();
        overdraftRevenueEqual:
        {
            if (this$overdraftRevenue == null) {
                if (other$overdraftRevenue == null) {
                    break overdraftRevenueEqual;
                }
            } else if (this$overdraftRevenue.equals(other$overdraftRevenue)) {
                break overdraftRevenueEqual;
            }
            return false;
        }
        final Object this$overdraftTotal = this.getOverdraftTotal();
        final Object other$overdraftTotal = other.getOverdraftTotal();
        overdraftTotalEqual:
        {
            if (this$overdraftTotal == null) {
                if (other$overdraftTotal == null) {
                    break overdraftTotalEqual;
                }
            } else if (this$overdraftTotal.equals(other$overdraftTotal)) {
                break overdraftTotalEqual;
            }
            return false;
        }
        final Object this$slcAvgUti = this.getSlcAvgUti();
        final Object other$slcAvgUti = other.getSlcAvgUti();
        slcAvgUtiEqual:
        {
            if (this$slcAvgUti == null) {
                if (other$slcAvgUti == null) {
                    break slcAvgUtiEqual;
                }
            } else if (this$slcAvgUti.equals(other$slcAvgUti)) {
                break slcAvgUtiEqual;
            }
            return false;
        }
        final Object this$slcRateInt = this.getSlcRateInt();
        final Object other$slcRateInt = other.getSlcRateInt();
        slcRateIntEqual:
        {
            if (this$slcRateInt == null) {
                if (other$slcRateInt == null) {
                    break slcRateIntEqual;
                }
            } else if (this$slcRateInt.equals(other$slcRateInt)) {
                break slcRateIntEqual;
            }
            return false;
        }
        final Object this$slcIntIncome = this.getSlcIntIncome();
        final Object other$slcIntIncome = other.getSlcIntIncome();
        slcIntIncomeEqual:
        {
            if (this$slcIntIncome == null) {
                if (other$slcIntIncome == null) {
                    break slcIntIncomeEqual;
                }
            } else if (this$slcIntIncome.equals(other$slcIntIncome)) {
                break slcIntIncomeEqual;
            }
            return false;
        }
        final Object this$slcCommission = this.getSlcCommission();
        final Object other$slcCommission = other.getSlcCommission();
        slcCommissionEqual:
        {
            if (this$slcCommission == null) {
                if (other$slcCommission == null) {
                    break slcCommissionEqual;
                }
            } else if (this$slcCommission.equals(other$slcCommission)) {
                break slcCommissionEqual;
            }
            return false;
        }
        final Object this$slcRevenue = this.getSlcRevenue();
        final Object other$slcRevenue = other.getSlcRevenue();
        slcRevenueEqual:
        {
            if (this$slcRevenue == null) {
                if (other$slcRevenue == null) {
                    break slcRevenueEqual;
                }
            } else if (this$slcRevenue.equals(other$slcRevenue)) {
                break slcRevenueEqual;
            }
            return false;
        }
        final Object this$slcTotal = this.getSlcTotal();
        final Object other$slcTotal = other.getSlcTotal();
        slcTotalEqual:
        {
            if (this$slcTotal == null) {
                if (other$slcTotal == null) {
                    break slcTotalEqual;
                }
            } else if (this$slcTotal.equals(other$slcTotal)) {
                break slcTotalEqual;
            }
            return false;
        }
        // The child lists are compared through the list's own equals. Whatever that implementation
        // does decides the result, including whether it reads elements and whether an unloaded
        // collection is loaded for it. A null list matches only another null list, and an empty
        // list differs from null.
        final Object this$childList = this.getChildList();
        final Object other$childList = other.getChildList();
        childListEqual:
        {
            if (this$childList == null) {
                if (other$childList == null) {
                    break childListEqual;
                }
            } else if (this$childList.equals(other$childList)) {
                break childListEqual;
            }
            return false;
        }
        // corporateId is the last field, so its result is the result of the whole method: a match
        // returns true directly and a mismatch returns false.
        final Object this$corporateId = this.getCorporateId();
        final Object other$corporateId = other.getCorporateId();
        if (this$corporateId == null) {
            if (other$corporateId == null) {
                return true;
            }
        } else if (this$corporateId.equals(other$corporateId)) {
            return true;
        }
        return false;
    }

    /**
     * Overrides the hook declared higher in the hierarchy. It accepts any Annexure7Dto, including
     * subclasses and provider proxies, and equals calls it on the other object to keep comparisons
     * symmetric.
     */
    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof Annexure7Dto;
    }

    /**
     * Folds every field that equals compares into one int, so objects that are equal always
     * produce the same hash. Because the id, corporateId and child list are all included,
     * persisting, editing or loading children can change the hash. Do not mutate an instance while
     * it is a key in a HashMap or an element of a HashSet.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1, each step multiplies by 59 and adds the field's hash, using 43 for
        // null. With id and borrower both null: 1*59+43 = 102, then 102*59+43 = 6061.
        int result = 1;
        final Object $id = this.getId();
        // A null id adds 43 in the same way as any other null field, so an unsaved instance hashes
        // from its other fields alone.
        result = result * 59 + (($id == null) ? 43 : $id.hashCode());
        final Object $borrower = this.getBorrower();
        result = result * 59 + (($borrower == null) ? 43 : $borrower.hashCode());
        final Object $branch = this.getBranch();
        result = result * 59 + (($branch == null) ? 43 : $branch.hashCode());
        final Object $periodFrom = this.getPeriodFrom();
        result = result * 59 + (($periodFrom == null) ? 43 : $periodFrom.hashCode());
        final Object $periodTo = this.getPeriodTo();
        result = result * 59 + (($periodTo == null) ? 43 : $periodTo.hashCode());
        final Object $currentDebit = this.getCurrentDebit();
        result = result * 59 + (($currentDebit == null) ? 43 : $currentDebit.hashCode());
        final Object $currentCredit = this.getCurrentCredit();
        result = result * 59 + (($currentCredit == null) ? 43 : $currentCredit.hashCode());
        final Object $currentBalanceMax = this.getCurrentBalanceMax();
        // String hashes depend on exact characters, so "100" and "100.0" land in different
        // buckets, in line with equals treating them as different.
        result = result * 59 + (($currentBalanceMax == null) ? 43 : $currentBalanceMax.hashCode());
        final Object $currentBalanceMin = this.getCurrentBalanceMin();
        result = result * 59 + (($currentBalanceMin == null) ? 43 : $currentBalanceMin.hashCode());
        final Object $overdraftDebit = this.getOverdraftDebit();
        result = result * 59 + (($overdraftDebit == null) ? 43 : $overdraftDebit.hashCode());
        final Object $overdraftCredit = this.getOverdraftCredit();
        result = result * 59 + (($overdraftCredit == null) ? 43 : $overdraftCredit.hashCode());
        final Object $overdraftBalanceMax = this.getOverdraftBalanceMax();
        result = result * 59 + (($overdraftBalanceMax == null) ? 43 : $overdraftBalanceMax.hashCode());
        final Object $overdraftBalanceMin = this.getOverdraftBalanceMin();
        result = result * 59 + (($overdraftBalanceMin == null) ? 43 : $overdraftBalanceMin.hashCode());
        final Object $cashDebit = this.getCashDebit();
        result = result * 59 + (($cashDebit == null) ? 43 : $cashDebit.hashCode());
        final Object $cashCredit = this.getCashCredit();
        result = result * 59 + (($cashCredit == null) ? 43 : $cashCredit.hashCode());
        final Object $cashBalanceMax = this.getCashBalanceMax();
        result = result * 59 + (($cashBalanceMax == null) ? 43 : $cashBalanceMax.hashCode());
        final Object $cashBalanceMin = this.getCashBalanceMin();
        result = result * 59 + (($cashBalanceMin == null) ? 43 : $cashBalanceMin.hashCode());
        final Object $termDebit = this.getTermDebit();
        result = result * 59 + (($termDebit == null) ? 43 : $termDebit.hashCode());
        final Object $termCredit = this.getTermCredit();
        result = result * 59 + (($termCredit == null) ? 43 : $termCredit.hashCode());
        final Object $termBalanceMax = this.getTermBalanceMax();
        result = result * 59 + (($termBalanceMax == null) ? 43 : $termBalanceMax.hashCode());
        final Object $termBalanceMin = this.getTermBalanceMin();
        result = result * 59 + (($termBalanceMin == null) ? 43 : $termBalanceMin.hashCode());
        final Object $importDebit = this.getImportDebit();
        result = result * 59 + (($importDebit == null) ? 43 : $importDebit.hashCode());
        final Object $importCredit = this.getImportCredit();
        result = result * 59 + (($importCredit == null) ? 43 : $importCredit.hashCode());
        final Object $importBalanceMax = this.getImportBalanceMax();
        result = result * 59 + (($importBalanceMax == null) ? 43 : $importBalanceMax.hashCode());
        final Object $importBalanceMin = this.getImportBalanceMin();
        result = result * 59 + (($importBalanceMin == null) ? 43 : $importBalanceMin.hashCode());
        final Object $outstandingDebit = this.getOutstandingDebit();
        result = result * 59 + (($outstandingDebit == null) ? 43 : $outstandingDebit.hashCode());
        final Object $outstandingCredit = this.getOutstandingCredit();
        result = result * 59 + (($outstandingCredit == null) ? 43 : $outstandingCredit.hashCode());
        final Object $outstandingBalanceMax = this.getOutstandingBalanceMax();
        result = result * 59 + (($outstandingBalanceMax == null) ? 43 : $outstandingBalanceMax.hashCode());
        final Object $outstandingBalanceMin = this.getOutstandingBalanceMin();
        result = result * 59 + (($outstandingBalanceMin == null) ? 43 : $outstandingBalanceMin.hashCode());
        final Object $guaranteeDebit = this.getGuaranteeDebit();
        result = result * 59 + (($guaranteeDebit == null) ? 43 : $guaranteeDebit.hashCode());
        final Object $guaranteeCredit = this.getGuaranteeCredit();
        result = result * 59 + (($guaranteeCredit == null) ? 43 : $guaranteeCredit.hashCode());
        final Object $guaranteeBalanceMax = this.getGuaranteeBalanceMax();
        result = result * 59 + (($guaranteeBalanceMax == null) ? 43 : $guaranteeBalanceMax.hashCode());
        final Object $guaranteeBalanceMin = this.getGuaranteeBalanceMin();
        result = result * 59 + (($guaranteeBalanceMin == null) ? 43 : $guaranteeBalanceMin.hashCode());
        final Object $letterTransaction = this.getLetterTransaction();
        result = result * 59 + (($letterTransaction == null) ? 43 : $letterTransaction.hashCode());
        final Object $letterAccount = this.getLetterAccount();
        result = result * 59 + (($letterAccount == null) ? 43 : $letterAccount.hashCode());
        final Object $guaranteesTransaction = this.getGuaranteesTransaction();
        result = result * 59 + (($guaranteesTransaction == null) ? 43 : $guaranteesTransaction.hashCode());
        final Object $guaranteesAccount = this.getGuaranteesAccount();
        result = result * 59 + (($guaranteesAccount == null) ? 43 : $guaranteesAccount.hashCode());
        final Object $handledTransaction = this.getHandledTransaction();
        result = result * 59 + (($handledTransaction == null) ? 43 : $handledTransaction.hashCode());
        final Object $handledAccount = this.getHandledAccount();
        result = result * 59 + (($handledAccount == null) ? 43 : $handledAccount.hashCode());
        final Object $currentAvgUti = this.getCurrentAvgUti();
        result = result * 59 + (($currentAvgUti == null) ? 43 : $currentAvgUti.hashCode());
        final Object $currentRateInt = this.getCurrentRateInt();
        result = result * 59 + (($currentRateInt == null) ? 43 : $currentRateInt.hashCode());
        final Object $currentIntIncome = this.getCurrentIntIncome();
        result = result * 59 + (($currentIntIncome == null) ? 43 : $currentIntIncome.hashCode());
        final Object $currentCommission = this.getCurrentCommission();
        result = result * 59 + (($currentCommission == null) ? 43 : $currentCommission.hashCode());
        final Object $currentRevenue = this.getCurrentRevenue();
        result = result * 59 + (($currentRevenue == null) ? 43 : $currentRevenue.hashCode());
        final Object $currentTotal = this.getCurrentTotal();
        result = result * 59 + (($currentTotal == null) ? 43 : $currentTotal.hashCode());
        final Object $overdraftAvgUti = this.getOverdraftAvgUti();
        result = result * 59 + (($overdraftAvgUti == null) ? 43 : $overdraftAvgUti.hashCode());
        final Object $overdraftRateInt = this.getOverdraftRateInt();
        result = result * 59 + (($overdraftRateInt == null) ? 43 : $overdraftRateInt.hashCode());
        final Object $overdraftIntIncome = this.getOverdraftIntIncome();
        result = result * 59 + (($overdraftIntIncome == null) ? 43 : $overdraftIntIncome.hashCode());
        final Object $overdraftCommission = this.getOverdraftCommission();
        result = result * 59 + (($overdraftCommission == null) ? 43 : $overdraftCommission.hashCode());
        final Object $overdraftRevenue = this.getOverdraftRevenue();
        result = result * 59 + (($overdraftRevenue == null) ? 43 : $overdraftRevenue.hashCode());
        final Object $overdraftTotal = this.getOverdraftTotal();
        result = result * 59 + (($overdraftTotal == null) ? 43 : $overdraftTotal.hashCode());
        final Object $slcAvgUti = this.getSlcAvgUti();
        result = result * 59 + (($slcAvgUti == null) ? 43 : $slcAvgUti.hashCode());
        final Object $slcRateInt = this.getSlcRateInt();
        result = result * 59 + (($slcRateInt == null) ? 43 : $slcRateInt.hashCode());
        final Object $slcIntIncome = this.getSlcIntIncome();
        result = result * 59 + (($slcIntIncome == null) ? 43 : $slcIntIncome.hashCode());
        final Object $slcCommission = this.getSlcCommission();
        result = result * 59 + (($slcCommission == null) ? 43 : $slcCommission.hashCode());
        final Object $slcRevenue = this.getSlcRevenue();
        result = result * 59 + (($slcRevenue == null) ? 43 : $slcRevenue.hashCode());
        final Object $slcTotal = this.getSlcTotal();
        result = result * 59 + (($slcTotal == null) ? 43 : $slcTotal.hashCode());
        final Object $childList = this.getChildList();
        // The list's own hashCode provides the child list's part of the result, so any change to
        // the children, such as adding, removing or altering one, can change this object's hash.
        result = result * 59 + (($childList == null) ? 43 : $childList.hashCode());
        final Object $corporateId = this.getCorporateId();
        // The int arithmetic wraps silently on overflow, as Java defines. With 59 fields folded
        // in, wrapping is routine, and the sign of the result carries no meaning.
        result = result * 59 + (($corporateId == null) ? 43 : $corporateId.hashCode());
        return result;
    }

    /**
     * Prints every declared field in declaration order, with null shown as "null". The child list
     * is printed through its own string form, which also uses the collection and each child's
     * toString, once it is loaded; a list not yet loaded is not fetched for this. Inherited
     * BaseInfo fields are not included.
     */
    @Override
    public String toString() {
        // Hibernate.isInitialized is checked first, so printing this object never loads the child
        // list, and logging an entity outside a session does not fail on that list. When the list
        // is loaded, each child's toString is called.
        return "Annexure7Dto(id=" + this.getId() + ", borrower=" + this.getBorrower() + ", branch=" + this.getBranch() + ", periodFrom=" + this.getPeriodFrom() + ", periodTo=" + this.getPeriodTo() + ", currentDebit=" + this.getCurrentDebit() + ", currentCredit=" + this.getCurrentCredit() + ", currentBalanceMax=" + this.getCurrentBalanceMax() + ", currentBalanceMin=" + this.getCurrentBalanceMin() + ", overdraftDebit=" + this.getOverdraftDebit() + ", overdraftCredit=" + this.getOverdraftCredit() + ", overdraftBalanceMax=" + this.getOverdraftBalanceMax() + ", overdraftBalanceMin=" + this.getOverdraftBalanceMin() + ", cashDebit=" + this.getCashDebit() + ", cashCredit=" + this.getCashCredit() + ", cashBalanceMax=" + this.getCashBalanceMax() + ", cashBalanceMin=" + this.getCashBalanceMin() + ", termDebit=" + this.getTermDebit() + ", termCredit=" + this.getTermCredit() + ", termBalanceMax=" + this.getTermBalanceMax() + ", termBalanceMin=" + this.getTermBalanceMin() + ", importDebit=" + this.getImportDebit() + ", importCredit=" + this.getImportCredit() + ", importBalanceMax=" + this.getImportBalanceMax() + ", importBalanceMin=" + this.getImportBalanceMin() + ", outstandingDebit=" + this.getOutstandingDebit() + ", outstandingCredit=" + this.getOutstandingCredit() + ", outstandingBalanceMax=" + this.getOutstandingBalanceMax() + ", outstandingBalanceMin=" + this.getOutstandingBalanceMin() + ", guaranteeDebit=" + this.getGuaranteeDebit() + ", guaranteeCredit=" + this.getGuaranteeCredit() + ", guaranteeBalanceMax=" + this.getGuaranteeBalanceMax() + ", guaranteeBalanceMin=" + this.getGuaranteeBalanceMin() + ", letterTransaction=" + this.getLetterTransaction() + ", letterAccount=" + this.getLetterAccount() + ", guaranteesTransaction=" + this.getGuaranteesTransaction() + ", guaranteesAccount=" + this.getGuaranteesAccount() + ", handledTransaction=" + this.getHandledTransaction() + ", handledAccount=" + this.getHandledAccount() + ", currentAvgUti=" + this.getCurrentAvgUti() + ", currentRateInt=" + this.getCurrentRateInt() + ", currentIntIncome=" + this.getCurrentIntIncome() + ", currentCommission=" + this.getCurrentCommission() + ", currentRevenue=" + this.getCurrentRevenue() + ", currentTotal=" + this.getCurrentTotal() + ", overdraftAvgUti=" + this.getOverdraftAvgUti() + ", overdraftRateInt=" + this.getOverdraftRateInt() + ", overdraftIntIncome=" + this.getOverdraftIntIncome() + ", overdraftCommission=" + this.getOverdraftCommission() + ", overdraftRevenue=" + this.getOverdraftRevenue() + ", overdraftTotal=" + this.getOverdraftTotal() + ", slcAvgUti=" + this.getSlcAvgUti() + ", slcRateInt=" + this.getSlcRateInt() + ", slcIntIncome=" + this.getSlcIntIncome() + ", slcCommission=" + this.getSlcCommission() + ", slcRevenue=" + this.getSlcRevenue() + ", slcTotal=" + this.getSlcTotal() + ", childList=" + (Hibernate.isInitialized(this.getChildList()) ? this.getChildList() : "(not loaded)") + ", corporateId=" + this.getCorporateId() + ")";
    }
}
