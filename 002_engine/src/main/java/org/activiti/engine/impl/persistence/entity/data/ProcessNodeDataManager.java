package org.activiti.engine.impl.persistence.entity.data;

import java.util.List;

import org.activiti.engine.impl.Page;
import org.activiti.engine.impl.ProcessNodeQueryImpl;
import org.activiti.engine.impl.persistence.entity.ProcessNodeEntity;
import org.activiti.engine.repository.ProcessNode;

public interface ProcessNodeDataManager extends DataManager<ProcessNodeEntity> {

    /**
     * Retrieves a list of {@link ProcessNode}, based on the given query object.
     */
    List<ProcessNode> findProcessNodeByQueryCriteria(ProcessNodeQueryImpl processNodeQuery, Page page);

    /**
     * Retrieves the number of {@link ProcessNode}, based on the given query object.
     */
    long findProcessNodeCountByQueryCriteria(ProcessNodeQueryImpl processNodeQuery);
}
