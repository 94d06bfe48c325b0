/*
 * Persists process nodes through the engine's SQL session. The entity class and create give the
 * generic data manager its concrete ProcessNodeEntityImpl type. The two queries run named select
 * statements, with the query object as their parameter.
 */
package org.activiti.engine.impl.persistence.entity.data.impl;

import java.util.List;

import org.activiti.engine.impl.Page;
import org.activiti.engine.impl.ProcessNodeQueryImpl;
import org.activiti.engine.impl.cfg.ProcessEngineConfigurationImpl;
import org.activiti.engine.impl.persistence.entity.ProcessNodeEntity;
import org.activiti.engine.impl.persistence.entity.ProcessNodeEntityImpl;
import org.activiti.engine.impl.persistence.entity.data.AbstractDataManager;
import org.activiti.engine.impl.persistence.entity.data.ProcessNodeDataManager;
import org.activiti.engine.repository.ProcessNode;

public class MybatisProcessNodeDataManager extends AbstractDataManager<ProcessNodeEntity> implements ProcessNodeDataManager {

    public MybatisProcessNodeDataManager(ProcessEngineConfigurationImpl processEngineConfiguration) {
        super(processEngineConfiguration);
    }

    /**
     * Tells the generic data manager which concrete class it stores.
     */
    @Override
    public Class<? extends ProcessNodeEntity> getManagedEntityClass() {
        return ProcessNodeEntityImpl.class;
    }

    @Override
    public ProcessNodeEntity create() {
        return new ProcessNodeEntityImpl();
    }

    @Override
    public List<ProcessNode> findProcessNodeByQueryCriteria(ProcessNodeQueryImpl processNodeQuery, Page page) {
        // The statement name has to match a mapped select. The page limits which rows are
        // returned.
        return getDbSqlSession().selectList("selectProcessNodeByQueryCriteria", processNodeQuery, page);
    }

    @Override
    public long findProcessNodeCountByQueryCriteria(ProcessNodeQueryImpl processNodeQuery) {
        // The count statement must return a Long, because the cast unboxes it to the long that is
        // returned.
        return (Long) getDbSqlSession().selectOne("selectProcessNodeCountByQueryCriteria", processNodeQuery);
    }
}
