/*
 * Wraps the collection of historia nodes. The constructor registers the "historia" name, and
 * addHistoria resolves it and adds a new node. The Schema holds only free content, and its
 * calculate passes the collection straight to the abstract onCalculate.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeCollectionImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.simpleframework.xml.Root;

public abstract class Historial<Schema extends Historial.Schema> extends BPINodeCollectionImpl<Schema, Historial.Operation, com.jalmetor.containers.Instalacion, ReferenciaHistoria> {

	List dummy;
	
	public void executeCommand(String code) {
		Operation operation = null;
		try {
			operation = Operation.valueOf(code);
		} catch (java.lang.IllegalArgumentException ex) {
			return;
		}
		
		switch(operation) {
		}
	}
	
	public Historial() {
		setDynamicName("historia", "historia");
	}
	
	// Nodes -------------------------------------------------------------------
	
	public <T extends Historia> T addHistoria() {
		// The new node is cast, unchecked, to whatever T the caller expects, so a mismatched T
		// fails with ClassCastException where the caller assigns it.
		return (T)this.addNode(this.resolve("historia"));
	}
			
	// Enumerations ------------------------------------------------------------
	
	@DefinitionOperation(name = "historial")
	public static enum Operation {

	}
	
	// Schema ------------------------------------------------------------------
	
	@Root(name = "schema")
	public static abstract class Schema implements BPISchema {
		protected String content;
		
		
		public abstract void onCalculate(com.jalmetor.collections.Historial form);
		
		/**
		 * Casts to com.jalmetor.collections.Historial and throws ClassCastException for anything
		 * else; no values are copied before onCalculate runs.
		 */
		public void calculate(Object form) {
			com.jalmetor.collections.Historial scope = (com.jalmetor.collections.Historial)form;
			
			onCalculate (scope);
		}
		
		public void setContent(String content) {
			this.content = content;
		}
		
		@Override
		public String toString() {
			return this.content;
		}
	}
}
