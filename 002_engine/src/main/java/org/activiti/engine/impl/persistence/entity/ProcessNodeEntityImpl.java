/*
 * Persistent entity for one node of a process: the process it belongs to, the node name, the
 * assigned user and role, a due time and remarks. Its persistent state is a map of these six
 * fields, built fresh on each call.
 */
package org.activiti.engine.impl.persistence.entity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ProcessNodeEntityImpl extends AbstractEntity implements ProcessNodeEntity {

    protected String processId;
    protected String nodeName;
    /**
     * Stored as an Integer but set from a String, so the setter and getter use different types.
     */
    protected Integer userId;
    protected String roleId;
    protected Date nodeDueTime;
    protected String remarks;

    /**
     * The id is left out of this map, and a field added to the class but not to this map is not
     * part of the returned state.
     */
    public Object getPersistentState() {
        Map<String, Object> persistentState = new HashMap<>();
        persistentState.put("processId", processId);
        persistentState.put("nodeName", nodeName);
        persistentState.put("userId", userId);
        persistentState.put("roleId", roleId);
        persistentState.put("nodeDueTime", nodeDueTime);
        persistentState.put("remarks", remarks);
        return persistentState;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Parses the text with Integer.valueOf, so "6" becomes 6; null clears the field, and text that
     * is not a whole number throws NumberFormatException.
     */
    public void setUserId(String userId) {
        this.userId = userId == null ? null : Integer.valueOf(userId);
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public Date getNodeDueTime() {
        return nodeDueTime;
    }

    public void setNodeDueTime(Date nodeDueTime) {
        this.nodeDueTime = nodeDueTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
