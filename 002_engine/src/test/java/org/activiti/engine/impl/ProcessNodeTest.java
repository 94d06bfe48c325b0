/*
 * Exercises process-node storage and querying on a standalone in-memory engine. A static block
 * inserts four nodes shared by every test, and each insert runs as its own engine command. Queries
 * are built on the command executor of the management service. The tests check create, update and
 * delete of a separate node, and check that each criterion, combined criteria and paging return
 * the expected ids in order.
 */
package org.activiti.engine.impl;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.activiti.engine.ProcessEngine;
import org.activiti.engine.ProcessEngineConfiguration;
import org.activiti.engine.impl.interceptor.Command;
import org.activiti.engine.impl.persistence.entity.ProcessNodeEntity;
import org.activiti.engine.impl.persistence.entity.ProcessNodeEntityManager;
import org.activiti.engine.repository.ProcessNode;
import org.activiti.engine.repository.ProcessNodeQuery;
import org.junit.Test;

public class ProcessNodeTest {

    /**
     * One engine serves the whole class, so the four seeded nodes stay in place across tests;
     * storesProcessNodes deletes its own node so that the other counts are not disturbed.
     */
    private static final ProcessEngine engine =
            ProcessEngineConfiguration.createStandaloneInMemProcessEngineConfiguration().buildProcessEngine();

    static {
        // Fields are id, process id, node name, user id as text and role id; user ids 1, 2, 2, 3
        // and roles r1, r2, r1, r3 produce the sets the criteria tests expect.
        insert("n1", "p1", "start", "1", "r1");
        insert("n2", "p1", "review", "2", "r2");
        insert("n3", "p2", "start", "2", "r1");
        insert("n4", "p2", "approve", "3", "r3");
    }

    private static <T> T execute(Command<T> command) {
        return engine.getManagementService().executeCommand(command);
    }

    /**
     * Values must come in the order id, process id, node name, user id, role id; passing fewer
     * than five throws ArrayIndexOutOfBoundsException inside the command.
     */
    private static void insert(String... values) {
        execute(commandContext -> {
            ProcessNodeEntityManager manager = commandContext.getProcessNodeEntityManager();
            ProcessNodeEntity node = manager.create();
            node.setId(values[0]);
            node.setProcessId(values[1]);
            node.setNodeName(values[2]);
            node.setUserId(values[3]);
            node.setRoleId(values[4]);
            manager.insert(node);
            return null;
        });
    }

    private static ProcessNodeQuery query() {
        // The cast to ServiceImpl gives access to the command executor, which is handed to the
        // query.
        return new ProcessNodeQueryImpl(((ServiceImpl) engine.getManagementService()).getCommandExecutor());
    }

    private static void assertIds(List<ProcessNode> nodes, String... ids) {
        // The comparison is order-sensitive, so the ids must come back in exactly the listed
        // order.
        assertEquals(Arrays.asList(ids), nodes.stream().map(ProcessNode::getId).toList());
    }

    private static void assertNodes(ProcessNodeQuery query, String... ids) {
        assertIds(query.list(), ids);
        // Also checks that count agrees with the list length; called with no ids, it asserts an
        // empty list and a count of zero.
        assertEquals(ids.length, query.count());
    }

    @Test
    public void storesProcessNodes() {
        insert("s1", "p3", "draft", "5", "r5");
        // The node is loaded and changed inside one command and then passed to update.
        execute(commandContext -> {
            ProcessNodeEntity node = commandContext.getProcessNodeEntityManager().findById("s1");
            assertEquals("draft 5", node.getNodeName() + " " + node.getUserId());
            node.setNodeName("final");
            node.setUserId("6");
            return commandContext.getProcessNodeEntityManager().update(node);
        });
        ProcessNode updated = query().processId("p3").singleResult();
        assertEquals("final 6", updated.getNodeName() + " " + updated.getUserId());
        execute(commandContext -> {
            commandContext.getProcessNodeEntityManager().delete("s1");
            return null;
        });
        // After the delete, the query for p3 must give an empty list and a count of zero.
        assertNodes(query().processId("p3"));
    }

    @Test
    public void queriesProcessNodes() {
        assertNodes(query().processId("p1"), "n1", "n2");
        assertEquals("n2", query().processId("p1").nodeName("review").singleResult().getId());
    }

    @Test
    public void eachCriterionNarrowsTheResult() {
        assertNodes(query().id("n3"), "n3");
        assertNodes(query().ids(Set.of("n1", "n4")), "n1", "n4");
        // p9 matches no node, so only the nodes of p2 come back.
        assertNodes(query().processIds(Set.of("p2", "p9")), "n3", "n4");
        assertNodes(query().nodeName("start"), "n1", "n3");
        assertNodes(query().nodeNames(Set.of("review", "approve")), "n2", "n4");
        // The integer user id 2 matches nodes stored from the text "2", which the entity setter
        // parsed.
        assertNodes(query().nodeUserId(2), "n2", "n3");
        assertNodes(query().nodeUserIds(Set.of(1, 3)), "n1", "n4");
        assertNodes(query().nodeRoleId("r1"), "n1", "n3");
        assertNodes(query().nodeRoleIds(Set.of("r2", "r3")), "n2", "n4");
    }

    @Test
    public void criteriaCombinePagesAndEmptyResults() {
        assertNodes(query().nodeRoleId("r1").nodeUserIds(Set.of(1, 3)), "n1");
        // listPage takes a first-result offset and a maximum count: offset 1 with two rows skips
        // n1 and returns n2 and n3.
        assertIds(query().listPage(1, 2), "n2", "n3");
        // Each criterion matches nodes on its own, but no node meets both, so the list and the
        // count are empty.
        assertNodes(query().processId("p1").nodeRoleId("r3"));
    }
}
