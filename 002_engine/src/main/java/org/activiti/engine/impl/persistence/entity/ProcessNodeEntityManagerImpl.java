/*
 * Entity manager for process nodes that adds two query methods. Generic entity operations from
 * AbstractEntityManager work through getDataManager. Both query methods hand the query object
 * straight to the data manager given at construction.
 */
package org.activiti.engine.impl.persistence.entity;

import java.util.List;

import org.activiti.engine.impl.Page;
import org.activiti.engine.impl.ProcessNodeQueryImpl;
import org.activiti.engine.impl.cfg.ProcessEngineConfigurationImpl;
import org.activiti.engine.impl.persistence.entity.data.DataManager;
import org.activiti.engine.impl.persistence.entity.data.ProcessNodeDataManager;
import org.activiti.engine.repository.ProcessNode;

public class ProcessNodeEntityManagerImpl extends AbstractEntityManager<ProcessNodeEntity> implements ProcessNodeEntityManager {
    /**
     * The single data manager used both for generic entity operations and for the two query
     * methods.
     */
    private ProcessNodeDataManager processNodeDataManager;

    public ProcessNodeEntityManagerImpl(ProcessEngineConfigurationImpl processEngineConfiguration,
                                        ProcessNodeDataManager processNodeDataManager) {
        super(processEngineConfiguration);
        this.processNodeDataManager = processNodeDataManager;
    }

    /**
     * AbstractEntityManager routes its generic operations through this data manager.
     */
    @Override
    protected DataManager<ProcessNodeEntity> getDataManager() {
        return processNodeDataManager;
    }

    @Override
    public List<ProcessNode> findProcessNodeByQueryCriteria(ProcessNodeQueryImpl processNodeQuery, Page page) {
        // The page, which holds the result offset and size, is passed through unchanged.
        return processNodeDataManager.findProcessNodeByQueryCriteria(processNodeQuery, page);
    }

    @Override
    public long findProcessNodeCountByQueryCriteria(ProcessNodeQueryImpl processNodeQuery) {
        return processNodeDataManager.findProcessNodeCountByQueryCriteria(processNodeQuery);
    }
}
