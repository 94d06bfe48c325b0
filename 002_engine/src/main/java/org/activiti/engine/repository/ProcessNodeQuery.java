/*
 * Fluent query contract for process nodes. Each method narrows the search by one criterion, given
 * either as a single value or as a set, and returns the query so calls chain.
 */
package org.activiti.engine.repository;

import java.util.Set;

import org.activiti.engine.query.Query;

public interface ProcessNodeQuery extends Query<ProcessNodeQuery, ProcessNode> {
    ProcessNodeQuery id(String nodeId);

    ProcessNodeQuery ids(Set<String> nodeIds);

    ProcessNodeQuery processIds(Set<String> processIds);

    ProcessNodeQuery processId(String processId);

    ProcessNodeQuery nodeName(String nodeName);

    ProcessNodeQuery nodeNames(Set<String> nodeNames);

    ProcessNodeQuery nodeUserId(Integer userId);

    ProcessNodeQuery nodeUserIds(Set<Integer> userIds);

    ProcessNodeQuery nodeRoleIds(Set<String> roleIds);

    ProcessNodeQuery nodeRoleId(String roleId);
}
