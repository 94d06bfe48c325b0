package org.activiti.engine.impl.persistence.entity;

import java.util.List;

import org.activiti.engine.api.internal.Internal;
import org.activiti.engine.impl.Page;
import org.activiti.engine.impl.ProcessNodeQueryImpl;
import org.activiti.engine.repository.ProcessNode;

@Internal
public interface ProcessNodeEntityManager extends EntityManager<ProcessNodeEntity> {

  /**
   * Retrieves a list of {@link ProcessNode}, based on the given query object.
   */
  List<ProcessNode> findProcessNodeByQueryCriteria(ProcessNodeQueryImpl processNodeQuery, Page page);

  /**
   * Retrieves the number of {@link ProcessNode}, based on the given query object.
   */
  long findProcessNodeCountByQueryCriteria(ProcessNodeQueryImpl processNodeQuery);

}
