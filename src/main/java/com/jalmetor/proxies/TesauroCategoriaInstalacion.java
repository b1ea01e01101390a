/*
 * Binds the "tesauro.categoria-instalacion" definition to a thesaurus class adding no members.
 */
package com.jalmetor.proxies;

import org.monet.bpi.java.BPIThesaurusImpl;
import org.monet.bpi.java.annotations.Definition;

@SuppressWarnings("all")
@Definition(name = "tesauro.categoria-instalacion")
public class TesauroCategoriaInstalacion extends BPIThesaurusImpl{
  
}
