/*
 * Extends the read-only ProcessNode view with setters, so persistence code can fill each field of
 * a node, and marks it as a revisioned engine entity.
 */
package org.activiti.engine.impl.persistence.entity;

import java.util.Date;

import org.activiti.engine.api.internal.Internal;
import org.activiti.engine.impl.db.HasRevision;
import org.activiti.engine.repository.ProcessNode;

@Internal
public interface ProcessNodeEntity extends ProcessNode, Entity, HasRevision {
    @Override
    void setId(String id);
    void setProcessId(String processId);
    void setNodeName(String nodeName);
    void setUserId(String userId);
    void setRoleId(String roleId);
    void setNodeDueTime(Date nodeDueTime);
    void setRemarks(String remarks);
}
