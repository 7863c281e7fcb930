// Stand-in for library AgentWeb (com.just.agentweb): the UI controller type the app passes to
// setAgentWebUIController, written from the app's use (it only ever passes null). The stand-in shows no
// dialogs of its own.
package com.just.agentweb;

public class AgentWebUIControllerImplBase {
}
