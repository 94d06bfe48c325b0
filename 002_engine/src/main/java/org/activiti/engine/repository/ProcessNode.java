package org.activiti.engine.repository;

import java.util.Date;

import org.activiti.engine.api.internal.Internal;

/**
 * Describes a node of a process.
 */
@Internal
public interface ProcessNode {

  /**
   * The unique identifier of this process node.
   */
  String getId();

  /**
   * Returns the id of the process this node belongs to.
   */
  String getProcessId();

  /**
   * The name of this {@link ProcessNode}.
   */
  String getNodeName();

  /**
   * UserId of the assigned user
   */
  Integer getUserId();

  /**
   * RoleId of the assigned role
   */
  String getRoleId();

  /**
   * Due time of this node.
   */
  Date getNodeDueTime();

  /**
   * Remarks of this node.
   */
  String getRemarks();
}
