/*
 * Holds the one shared RelationListenerRegistry, created when this holder class is initialized.
 */
package com.lanvelor.chat.social.half.widget.relation;

/**
 * 单例模式中使用holder类控制延迟加载
 */
final class RegistryHolder
{
    public volatile static RelationListenerRegistry instance = new RelationListenerRegistry();
}
