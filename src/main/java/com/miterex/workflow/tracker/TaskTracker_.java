/*
 * JPA static metamodel for TaskTracker; the provider fills these attributes, so criteria queries
 * such as getCard can name fields without strings.
 */
package com.miterex.workflow.tracker;

import com.miterex.general.GeneralInfo;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TaskTracker.class)
public class TaskTracker_ {
    public volatile static SingularAttribute<TaskTracker, Integer> trackerId;
    public volatile static SingularAttribute<TaskTracker, String> procId;
    public volatile static SingularAttribute<TaskTracker, GeneralInfo> loan;
}
