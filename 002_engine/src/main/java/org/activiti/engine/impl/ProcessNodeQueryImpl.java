/*
 * Collects optional filter criteria for process nodes and runs them as a list or count query. Each
 * criterion method stores its argument in a field and returns this, so calls can be chained before
 * the query runs. For a list, executeList first calls checkQueryOk and then asks the command
 * context's process node entity manager for the matching page. That manager passes this same
 * object down to the data layer, which reads the criteria back through the getters below.
 */
package org.activiti.engine.impl;

import java.util.List;
import java.util.Set;

import org.activiti.engine.impl.interceptor.CommandContext;
import org.activiti.engine.impl.interceptor.CommandExecutor;
import org.activiti.engine.repository.ProcessNode;
import org.activiti.engine.repository.ProcessNodeQuery;

public class ProcessNodeQueryImpl extends AbstractQuery<ProcessNodeQuery, ProcessNode> implements ProcessNodeQuery  {

    /**
     * Every criterion has a single-value field and a set-valued field, and they are set
     * independently, so a caller may fill both.
     */
    private String id;
    private Set<String> ids;
    private String processId;
    private Set<String> processIds;
    private String nodeName;
    private Set<String> nodeNames;
    private Integer userId;
    private Set<Integer> userIds;
    private String roleId;
    private Set<String> roleIds;

    public ProcessNodeQueryImpl(CommandContext commandContext) {
        super(commandContext);
    }

    public ProcessNodeQueryImpl(CommandExecutor commandExecutor) {
        super(commandExecutor);
    }

    @Override
    public long executeCount(CommandContext commandContext) {
        // This count skips the checkQueryOk step that executeList runs, and goes straight to the
        // entity manager.
        return commandContext.getProcessNodeEntityManager().findProcessNodeCountByQueryCriteria(this);
    }

    @Override
    public List<ProcessNode> executeList(CommandContext commandContext, Page page) {
        // The inherited validation runs before the entity manager is reached, so a query it
        // rejects never issues a select.
        checkQueryOk();
        return commandContext.getProcessNodeEntityManager().findProcessNodeByQueryCriteria(this, page);
    }

    @Override
    public ProcessNodeQuery id(String nodeId){
        // Calling a criterion method again overwrites the earlier value, e.g. id("a") then id("b")
        // leaves "b".
        this.id = nodeId;
        return this;
    }

    @Override
    public ProcessNodeQuery ids(Set<String> nodeIds){
        // The caller's set is kept by reference, not copied, so changing it before the query runs
        // changes the criteria.
        this.ids = nodeIds;
        return this;
    }

    @Override
    public ProcessNodeQuery processIds(Set<String> processIds){
        this.processIds = processIds;
        return this;
    }

    @Override
    public ProcessNodeQuery processId(String processId) {
        this.processId = processId;
        return this;
    }

    @Override
    public ProcessNodeQuery nodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public ProcessNodeQuery nodeNames(Set<String> nodeNames) {
        this.nodeNames = nodeNames;
        return this;
    }

    @Override
    public ProcessNodeQuery nodeUserId(Integer userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public ProcessNodeQuery nodeUserIds(Set<Integer> userIds) {
        this.userIds = userIds;
        return this;
    }

    @Override
    public ProcessNodeQuery nodeRoleIds(Set<String> roleIds) {
        this.roleIds = roleIds;
        return this;
    }

    @Override
    public ProcessNodeQuery nodeRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    /**
     * These getters are how the data layer sees the criteria, since this whole object is the
     * parameter of the named select statements.
     */
    public String getId() {
        return id;
    }

    public Set<String> getIds() {
        return ids;
    }

    public String getProcessId() {
        return processId;
    }

    public Set<String> getProcessIds() {
        return processIds;
    }

    public String getNodeName() {
        return nodeName;
    }

    public Set<String> getNodeNames() {
        return nodeNames;
    }

    public Integer getUserId() {
        return userId;
    }

    public Set<Integer> getUserIds() {
        return userIds;
    }

    public String getRoleId() {
        return roleId;
    }

    public Set<String> getRoleIds() {
        return roleIds;
    }
}
